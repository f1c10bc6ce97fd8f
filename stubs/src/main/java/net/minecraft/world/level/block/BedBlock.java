// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class BedBlock extends Block {
    public static final String FACING = "facing";
    public static final String PART = "part";
    public static final String OCCUPIED = "occupied";

    /**
     * Drops the colour, which Minecraft's bed keeps.
     */
    public BedBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties, FACING, Direction.NORTH, PART, BedPart.FOOT, OCCUPIED, false);
    }
}
