// Minecraft stand-in: air and the vanilla dyed blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

import java.util.*;
import java.util.function.*;

public final class Blocks {
    /**
     * A plain Block here, an AirBlock in Minecraft.
     */
    public static final Block AIR = register("air", null, (color, properties) -> new Block(properties));
    public static final Dyed WOOL = dyed("wool", (color, properties) -> new Block(properties));
    public static final Dyed CARPET = dyed("carpet", (color, properties) -> new CarpetBlock(properties));
    public static final Dyed BED = dyed("bed", BedBlock::new);
    public static final Dyed BANNER = dyed("banner", BannerBlock::new);
    public static final Dyed WALL_BANNER = dyed("wall_banner", WallBannerBlock::new);

    private Blocks() {}

    private static Dyed dyed(String kind, BiFunction<DyeColor, BlockBehaviour.Properties, Block> factory) {
        Dyed blocks = new Dyed();
        for (DyeColor color : DyeColor.values()) {
            blocks.put(color, register(color.getName() + "_" + kind, color, factory));
        }
        return blocks;
    }

    private static Block register(String name, DyeColor color, BiFunction<DyeColor, BlockBehaviour.Properties, Block> factory) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(color, new BlockBehaviour.Properties().setId(key)));
    }

    /**
     * Dyed and pick exist only here; Minecraft's Blocks has one field per colour, such as
     * RED_WOOL.
     */
    public static final class Dyed extends EnumMap<DyeColor, Block> {
        Dyed() {
            super(DyeColor.class);
        }

        public Block pick(DyeColor color) {
            return get(color);
        }
    }
}
