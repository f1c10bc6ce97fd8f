// Minecraft stand-in; an item is its id.
package net.minecraft.world.item;

public final class Items {
    public static final String GLOW_INK_SAC = "minecraft:glow_ink_sac";

    private Items() {}
}
