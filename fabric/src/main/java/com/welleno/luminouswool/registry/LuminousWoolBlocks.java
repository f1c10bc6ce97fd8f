/*
 * Registers a glowing variant of wool, carpet, bed, standing banner and wall banner for each dye
 * color under the "lumiwool" namespace. Each one copies the properties of the vanilla block picked
 * for that color and adds emissive rendering plus light level 3. All registration runs in the
 * static initializer, so it happens once, when the class is first loaded. The registered blocks go
 * into per-kind EnumMaps that the public getters read. Beds and banners are also added as valid
 * blocks of the vanilla block entity types.
 */
package com.welleno.luminouswool.registry;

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
import net.minecraft.world.level.block.entity.BlockEntityTypes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class LuminousWoolBlocks {
    /**
     * Each map gets exactly one entry per DyeColor, written during class initialization and only
     * read afterwards.
     */
    private static final Map<DyeColor, Block> WOOL = new EnumMap<>(DyeColor.class);
    private static final Map<DyeColor, Block> CARPET = new EnumMap<>(DyeColor.class);
    private static final Map<DyeColor, Block> BED = new EnumMap<>(DyeColor.class);
    private static final Map<DyeColor, Block> BANNER = new EnumMap<>(DyeColor.class);
    private static final Map<DyeColor, Block> WALL_BANNER = new EnumMap<>(DyeColor.class);

    static {
        // Each color yields five block ids; for RED these are luminous_red_wool,
        // luminous_red_carpet, luminous_red_bed, luminous_red_banner and luminous_red_wall_banner.
        for (DyeColor color : DyeColor.values()) {
            // emissiveRendering returning true for every state and position makes the block draw
            // as fully lit; lightLevel(3) makes every state emit light level 3.
            WOOL.put(color, register("luminous_" + color.getName() + "_wool", Block::new,
                BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.pick(color))
                    .emissiveRendering((state, world, pos) -> true)
                    .lightLevel(state -> 3)));
            CARPET.put(color, register("luminous_" + color.getName() + "_carpet", CarpetBlock::new,
                BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.pick(color))
                    .emissiveRendering((state, world, pos) -> true)
                    .lightLevel(state -> 3)));

            BED.put(color, registerBed(color));
            // Unlike the other kinds, registerBanner stores its two blocks in BANNER and
            // WALL_BANNER itself.
            registerBanner(color);
        }
    }

    /**
     * No instances are made; the class only holds the static registry.
     */
    private LuminousWoolBlocks() {
    }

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

    /**
     * The factory receives the properties with the key already attached and builds the concrete
     * block type.
     */
    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory,
                                  BlockBehaviour.Properties properties) {
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("lumiwool", name));
        // The key is set on the properties before the block is built, because block construction
        // reads its id from the properties.
        Block block = factory.apply(properties.setId(blockKey));
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    private static Block registerBed(DyeColor color) {
        String name = "luminous_" + color.getName() + "_bed";
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("lumiwool", name));
        BedBlock block = new BedBlock(color, BlockBehaviour.Properties.ofFullCopy(Blocks.BED.pick(color))
            .emissiveRendering((state, world, pos) -> true)
            .lightLevel(state -> 3)
            .setId(blockKey));
        // Adding the block as a valid block lets the vanilla bed block entity exist at this block.
        BlockEntityTypes.BED.addValidBlock(block);
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    private static void registerBanner(DyeColor color) {
        String bannerName = "luminous_" + color.getName() + "_banner";
        ResourceKey<Block> bannerKey = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("lumiwool", bannerName));
        Block banner = new BannerBlock(color, BlockBehaviour.Properties.ofFullCopy(Blocks.BANNER.pick(color))
            .emissiveRendering((state, world, pos) -> true)
            .lightLevel(state -> 3)
            .setId(bannerKey));

        String wallName = "luminous_" + color.getName() + "_wall_banner";
        ResourceKey<Block> wallKey = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("lumiwool", wallName));
        // The wall variant copies the vanilla wall banner of the same color and uses its own key.
        Block wallBanner = new WallBannerBlock(color, BlockBehaviour.Properties.ofFullCopy(Blocks.WALL_BANNER.pick(color))
            .emissiveRendering((state, world, pos) -> true)
            .lightLevel(state -> 3)
            .setId(wallKey));

        BANNER.put(color, Registry.register(BuiltInRegistries.BLOCK, bannerKey, banner));
        WALL_BANNER.put(color, Registry.register(BuiltInRegistries.BLOCK, wallKey, wallBanner));
        // Both banner forms are added so the vanilla banner block entity is valid for each of
        // them.
        BlockEntityTypes.BANNER.addValidBlock(banner);
        BlockEntityTypes.BANNER.addValidBlock(wallBanner);
    }

    // Loads the class; the blocks are registered in the static initializer.
    public static void registerBlocks() {
    }
}
