// Minecraft stand-in.
package net.minecraft.resources;

/**
 * Accepts any text; Minecraft's validates characters and throws.
 */
public record Identifier(String id) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace + ":" + path);
    }

    public static Identifier withDefaultNamespace(String path) {
        return fromNamespaceAndPath("minecraft", path);
    }

    public static Identifier parse(String id) {
        return new Identifier(id.contains(":") ? id : "minecraft:" + id);
    }

    public String toString() {
        return id;
    }
}
