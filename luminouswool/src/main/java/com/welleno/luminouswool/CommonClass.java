/*
 * Builds a two-way lookup between each vanilla dyed wool, carpet, bed, banner and wall banner
 * block and its luminous counterpart, filled once when the class initializes.
 */
package com.welleno.luminouswool;

import com.welleno.luminouswool.registry.LuminousWoolBlocks;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class CommonClass {

    /**
     * The glow-ink handler reads this map to choose a conversion target, and the pick-block mixin
     * reads the reverse map.
     */
    public static final Map<Block, Block> VANILLA_TO_LUMINOUS = new HashMap<>();
    public static final Map<Block, Block> LUMINOUS_TO_VANILLA = new HashMap<>();

    static {
        // Calling LuminousWoolBlocks here forces that class to initialize, so the luminous blocks
        // are registered before the maps are filled.
        for (DyeColor color : DyeColor.values()) {
            addConversion(Blocks.WOOL.pick(color), LuminousWoolBlocks.wool(color));
            addConversion(Blocks.CARPET.pick(color), LuminousWoolBlocks.carpet(color));
            addConversion(Blocks.BED.pick(color), LuminousWoolBlocks.bed(color));
            addConversion(Blocks.BANNER.pick(color), LuminousWoolBlocks.banner(color));
            addConversion(Blocks.WALL_BANNER.pick(color), LuminousWoolBlocks.wallBanner(color));
        }
    }

    private CommonClass() {}

    public static void init() {
        // Force the registry class to be loaded; its static fields register the blocks.
        LuminousWoolBlocks.registerBlocks();
    }

    /**
     * HashMap.put overwrites silently, so a repeated block would keep only its last pairing.
     */
    private static void addConversion(Block vanilla, Block luminous) {
        VANILLA_TO_LUMINOUS.put(vanilla, luminous);
        LUMINOUS_TO_VANILLA.put(luminous, vanilla);
    }
}
