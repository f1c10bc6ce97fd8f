// Minecraft stand-in.
package net.minecraft.advancements;

import net.minecraft.resources.*;

import java.util.*;

/**
 * Keeps only criterion names, where Minecraft's holder wraps a whole Advancement.
 */
public record AdvancementHolder(Identifier id, Set<String> criteria) {}
