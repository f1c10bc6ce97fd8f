// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class WallBannerBlock extends Block {
    public static final String FACING = "facing";

    /**
     * Drops the colour, unlike Minecraft.
     */
    public WallBannerBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties, FACING, Direction.NORTH);
    }
}
