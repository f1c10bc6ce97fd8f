// Minecraft stand-in: refuses a second value under one key.
package net.minecraft.core;

import net.minecraft.resources.*;

import java.util.*;

public class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.values.putIfAbsent(key.location(), value) != null) {
            throw new IllegalStateException("Duplicate " + key.location());
        }
        return value;
    }

    /**
     * Unknown ids give null here; Minecraft's block registry gives air.
     */
    public T getValue(Identifier id) {
        return values.get(id);
    }
}
