// Minecraft stand-in: the wool tag lists the vanilla wool.
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

import java.util.*;

public final class BlockTags {
    public static final Set<Block> WOOL = Set.copyOf(Blocks.WOOL.values());

    private BlockTags() {}
}
