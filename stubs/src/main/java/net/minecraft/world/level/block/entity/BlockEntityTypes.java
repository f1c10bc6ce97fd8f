// Minecraft stand-in: each type lists the vanilla blocks.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.*;

import java.util.*;

/**
 * Minecraft keeps these as BlockEntityType.BED and BANNER.
 */
public final class BlockEntityTypes {
    public static final BlockEntityType BED = new BlockEntityType(new HashSet<>(Blocks.BED.values()));
    public static final BlockEntityType BANNER = new BlockEntityType(new HashSet<>(Blocks.BANNER.values()));

    static {
        BANNER.validBlocks().addAll(Blocks.WALL_BANNER.values());
    }

    private BlockEntityTypes() {}
}
