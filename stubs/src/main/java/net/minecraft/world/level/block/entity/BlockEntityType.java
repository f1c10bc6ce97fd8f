// Minecraft stand-in, with the addValidBlock that Fabric API adds.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.*;

import java.util.*;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.*;

public record BlockEntityType(Set<Block> validBlocks) implements FabricBlockEntityType<BlockEntity> {
    public void addValidBlock(Block block) {
        validBlocks.add(block);
    }
}
