// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class BannerBlock extends Block {
    public static final String ROTATION = "rotation";

    /**
     * Drops the colour, unlike Minecraft.
     */
    public BannerBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties, ROTATION, 0);
    }
}
