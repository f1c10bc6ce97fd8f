// Minecraft stand-in: refuses a block that its type does not list.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.component.*;
import net.minecraft.world.level.block.state.*;

import java.util.*;

public class BlockEntity {
    private DataComponentMap components = new DataComponentMap(Map.of());

    public BlockEntity(BlockEntityType type, BlockState state) {
        if (!type.validBlocks().contains(state.getBlock())) {
            throw new IllegalStateException("Invalid block entity for " + state);
        }
    }

    public DataComponentMap collectComponents() {
        return components;
    }

    /**
     * Ignores the patch; Minecraft applies it on top of the map.
     */
    public void applyComponents(DataComponentMap components, DataComponentPatch patch) {
        this.components = components;
    }

    public void setChanged() {}
}
