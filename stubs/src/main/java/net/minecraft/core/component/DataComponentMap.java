// Minecraft stand-in.
package net.minecraft.core.component;

import java.util.*;

/**
 * Keyed by plain names; Minecraft's map is keyed by component types.
 */
public record DataComponentMap(Map<String, Object> components) {}
