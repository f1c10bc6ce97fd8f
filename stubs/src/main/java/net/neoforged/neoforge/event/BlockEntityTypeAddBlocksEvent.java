// NeoForge stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;

public class BlockEntityTypeAddBlocksEvent extends Event {
    public void modify(BlockEntityType blockEntityType, Block... blocks) {
        for (Block block : blocks) {
            blockEntityType.addValidBlock(block);
        }
    }
}
