/*
 * JUnit checks of the glow-ink behaviour, run against whichever loader start picks.
 * startAsTheLoaderDoes boots the mod once for the whole class. Each test gets a fresh player
 * holding five glow ink sacs, while block states live on in the shared LEVEL, so each test first
 * places the blocks it clicks. The tests cover the luminous blocks and their light, the wool
 * conversion with its ink, stat and advancement effects, and state and pattern carry-over for beds
 * and banners. They also cover the clicks that must change nothing, and pick-block.
 */
package com.welleno.luminouswool;

import static com.welleno.luminouswool.Example.LEVEL;
import static net.minecraft.world.item.DyeColor.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welleno.luminouswool.registry.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.stats.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

/** Run through NeoForge in luminouswool and through Fabric in fabric, under the Mixin agent. */
class LuminousWoolTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static BiFunction<ServerPlayer, BlockPos, String> click;
    /**
     * JUnit makes a new instance for each test, so every test starts with five sacs.
     */
    private final ItemStack glowInk = new ItemStack(Items.GLOW_INK_SAC, 5);
    private final ServerPlayer player = new ServerPlayer(glowInk, false);

    @BeforeAll
    static void startAsTheLoaderDoes() throws ReflectiveOperationException {
        // Runs once per class, because a second start would register the same blocks again and hit
        // the registry's duplicate check.
        click = Example.start();
    }

    @Test
    void luminousBlocksAreRegisteredGivingLight() {
        // Light level 3 is expected from the default state of all 16 colours times 5 kinds, 80
        // blocks, e.g. lumiwool:luminous_light_blue_wall_banner.
        for (DyeColor color : DyeColor.values()) {
            for (String kind : List.of("wool", "carpet", "bed", "banner", "wall_banner")) {
                String id = "lumiwool:luminous_" + color.getName() + "_" + kind;
                assertEquals(3, BuiltInRegistries.BLOCK.getValue(Identifier.parse(id)).defaultBlockState().getLightEmission(), id);
            }
        }
    }

    @Test
    void glowInkMakesWoolLuminousAndAwardsTheAdvancement() {
        // Placed fresh, since LEVEL keeps whatever an earlier test left at POS.
        LEVEL.setBlockAndUpdate(POS, Blocks.WOOL.pick(RED).defaultBlockState());

        // The pattern accepts both loaders' texts: NeoForge gives "cancelled true with SUCCESS",
        // Fabric plain "SUCCESS".
        assertTrue(click.apply(player, POS).matches("(cancelled true with )?SUCCESS"));
        assertEquals("lumiwool:luminous_red_wool", LEVEL.getBlockState(POS).toString());
        assertEquals(4, glowInk.getCount());
        assertEquals(1, player.stats.get(Stats.ITEM_USED.get(Items.GLOW_INK_SAC)));
        // The criterion counts only if data/minecraft/advancement/husbandry/make_wool_glow.json,
        // the path ServerLevel derives from the id, lists make_wool_glow.
        assertEquals(Set.of("minecraft:husbandry/make_wool_glow/make_wool_glow"), player.awarded);
    }

    @Test
    void bedsAndBannersKeepTheirStateAndPatterns() {
        // A bed facing EAST at POS has its head one step east, at (1, 64, 0); only the head is
        // clicked, yet both halves must change.
        BlockPos head = POS.relative(Direction.EAST);
        BlockPos banner = new BlockPos(0, 64, 4);
        BlockPos wallBanner = banner.relative(Direction.SOUTH);
        Example.place(POS, Blocks.BED.pick(BLUE).defaultBlockState()
                .setValue(BedBlock.FACING, Direction.EAST).setValue(BedBlock.OCCUPIED, true));
        Example.place(banner, Blocks.BANNER.pick(BLUE).defaultBlockState().setValue(BannerBlock.ROTATION, 7));
        Example.place(wallBanner, Blocks.WALL_BANNER.pick(BLUE).defaultBlockState().setValue(WallBannerBlock.FACING, Direction.WEST));
        // Results are ignored here; only the resulting states are checked.
        List.of(head, banner, wallBanner).forEach(pos -> click.apply(player, pos));

        // Every property survives, occupied=true and rotation 7 included, in the order the vanilla
        // blocks declare them.
        assertEquals("[lumiwool:luminous_blue_bed{facing=EAST, part=FOOT, occupied=true}, "
                + "lumiwool:luminous_blue_bed{facing=EAST, part=HEAD, occupied=true}, lumiwool:luminous_blue_banner{rotation=7}, "
                + "lumiwool:luminous_blue_wall_banner{facing=WEST}]",
                List.of(POS, head, banner, wallBanner).stream().map(LEVEL::getBlockState).toList().toString());
        // Level.setBlock makes a new, empty block entity, so the pattern survives only if the
        // conversion copies the components over.
        assertEquals(Map.of("patterns", "stripe"), LEVEL.getBlockEntity(wallBanner).collectComponents().components());
    }

    @Test
    void otherItemsLuminousBlocksCreativeInkAndCarpetLeaveThingsAlone() {
        // Same glow stack in creative mode, so a success must still leave five sacs.
        ServerPlayer creative = new ServerPlayer(glowInk, true);
        LEVEL.setBlockAndUpdate(POS, Blocks.CARPET.pick(RED).defaultBlockState());

        // A plain ink sac must pass on either loader; NeoForge's text then ends "with PASS".
        assertTrue(click.apply(new ServerPlayer(new ItemStack("ink_sac", 1), false), POS).endsWith("PASS"));
        assertTrue(click.apply(creative, POS).endsWith("SUCCESS"));
        // The same click again now passes, the first having left a block the mod no longer acts
        // on.
        assertTrue(click.apply(creative, POS).endsWith("PASS"));
        // Neither creative click used a sac, and the plain-ink player held a separate stack.
        assertEquals(5, glowInk.getCount());
        assertEquals(Set.of(), creative.awarded);
    }

    @Test
    void pickBlockOnLuminousWoolGivesThePlainWoolsItem() {
        // getCloneItemStack here returns the block's own id, so the luminous wool gives
        // minecraft:lime_wool only if the mod changes pick-block.
        for (Block wool : List.of(LuminousWoolBlocks.wool(LIME), Blocks.WOOL.pick(LIME))) {
            assertEquals("minecraft:lime_wool", wool.defaultBlockState().getCloneItemStack(LEVEL, POS, false).getItem());
        }
    }
}
