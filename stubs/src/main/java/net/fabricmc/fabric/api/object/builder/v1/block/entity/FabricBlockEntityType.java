// Fabric API stand-in.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import net.minecraft.world.level.block.*;

public interface FabricBlockEntityType<T> {
    void addValidBlock(Block block);
}
