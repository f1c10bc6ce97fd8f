/*
 * Creates and registers the luminous variant of every dyed wool, carpet, bed, standing banner and
 * wall banner during class initialization. It exposes them by color through one EnumMap per
 * family. Each variant copies all properties of the matching vanilla block, then forces emissive
 * rendering and light level 3. Beds and banners are built directly because their constructors take
 * the color, while wool and carpet go through the generic register helper. registerBlocks does
 * nothing itself; calling it only makes the JVM run the static block.
 */
package com.welleno.luminouswool.registry;

import com.welleno.luminouswool.Constants;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class LuminousWoolBlocks {

    /**
     * These maps are written only by the static block and are read-only afterwards.
     */
    private static final Map<DyeColor, Block> WOOL = new EnumMap<>(DyeColor.class);
    private static final Map<DyeColor, Block> CARPET = new EnumMap<>(DyeColor.class);
    private static final Map<DyeColor, Block> BED = new EnumMap<>(DyeColor.class);
    private static final Map<DyeColor, Block> BANNER = new EnumMap<>(DyeColor.class);
    private static final Map<DyeColor, Block> WALL_BANNER = new EnumMap<>(DyeColor.class);

    static {
        // The ids are built from the color name, so WHITE gives lumiwool:luminous_white_wool,
        // lumiwool:luminous_white_carpet and so on.
        for (DyeColor color : DyeColor.values()) {
            WOOL.put(color, register("luminous_" + color.getName() + "_wool", Block::new,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.pick(color))
                            .emissiveRendering(state -> true)
                            .lightLevel(state -> 3)));
            CARPET.put(color, register("luminous_" + color.getName() + "_carpet", CarpetBlock::new,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.pick(color))
                            .emissiveRendering(state -> true)
                            .lightLevel(state -> 3)));
            BED.put(color, registerBed(color));
            // Unlike the other families, registerBanner fills both BANNER and WALL_BANNER itself
            // instead of returning a block.
            registerBanner(color);
        }
    }

    private LuminousWoolBlocks() {}

    /**
     * Static initialization completes before any getter can run, so every DyeColor has an entry.
     */
    public static Block wool(DyeColor color) {
        return WOOL.get(color);
    }

    public static Block carpet(DyeColor color) {
        return CARPET.get(color);
    }

    public static Block bed(DyeColor color) {
        return BED.get(color);
    }

    public static Block banner(DyeColor color) {
        return BANNER.get(color);
    }

    public static Block wallBanner(DyeColor color) {
        return WALL_BANNER.get(color);
    }

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> blockFactory,
            BlockBehaviour.Properties properties) {
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK,
                Identifier.fromNamespaceAndPath(Constants.MOD_ID, name));
        // The id is set on the properties before construction because the block constructor reads
        // it from there.
        Block block = blockFactory.apply(properties.setId(blockKey));
        // Registry.register returns the registered block, so the color maps hold the exact
        // registered instances.
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    private static Block registerBed(DyeColor color) {
        String name = "luminous_" + color.getName() + "_bed";
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK,
                Identifier.fromNamespaceAndPath(Constants.MOD_ID, name));
        // BedBlock needs the color in its constructor, so the generic Function-based helper cannot
        // build it.
        BedBlock block = new BedBlock(color, BlockBehaviour.Properties.ofFullCopy(Blocks.BED.pick(color))
                .emissiveRendering(state -> true)
                .lightLevel(state -> 3)
                .setId(blockKey));
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    private static void registerBanner(DyeColor color) {
        String name = "luminous_" + color.getName() + "_banner";
        ResourceKey<Block> bannerKey = ResourceKey.create(Registries.BLOCK,
                Identifier.fromNamespaceAndPath(Constants.MOD_ID, name));
        BannerBlock block = new BannerBlock(color, BlockBehaviour.Properties.ofFullCopy(Blocks.BANNER.pick(color))
                .emissiveRendering(state -> true)
                .lightLevel(state -> 3)
                .setId(bannerKey));

        // The wall banner gets its own id, for example lumiwool:luminous_white_wall_banner for
        // WHITE.
        ResourceKey<Block> wallBannerKey = ResourceKey.create(Registries.BLOCK,
                Identifier.fromNamespaceAndPath(Constants.MOD_ID, "luminous_" + color.getName() + "_wall_banner"));
        WallBannerBlock wallBannerBlock = new WallBannerBlock(color, BlockBehaviour.Properties.ofFullCopy(Blocks.WALL_BANNER.pick(color))
                .emissiveRendering(state -> true)
                .lightLevel(state -> 3)
                .setId(wallBannerKey));

        // Both blocks are built first and then registered standing banner first, with each result
        // stored under the same color.
        BANNER.put(color, Registry.register(BuiltInRegistries.BLOCK, bannerKey, block));
        WALL_BANNER.put(color, Registry.register(BuiltInRegistries.BLOCK, wallBannerKey, wallBannerBlock));
    }

    /** No-op kept so loader entrypoints can force class initialization. */
    public static void registerBlocks() {}
}
