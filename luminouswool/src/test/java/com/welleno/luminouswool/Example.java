/*
 * Boots the mod the way its loader would and drives it with right-clicks on the shared LEVEL, for
 * a command-line demo and for the tests. start picks the Fabric or NeoForge path and returns a
 * click function, which fires one block interaction for a player at a position and renders the
 * outcome as text. main places each block id given and clicks it with a 64-sac stack of glow ink.
 * It then prints the state before and after, the sacs left, the pick-block item and finally the
 * advancements awarded. start has to run before any click, since nothing of the mod is loaded
 * until it does.
 */
package com.welleno.luminouswool;

import com.welleno.luminouswool.neoforge.*;

import java.io.*;
import java.util.*;
import java.util.function.*;

import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.neoforged.neoforge.registries.*;

/** The README's start: glow ink used on each block id given. */
public final class Example {
    /**
     * Static and shared, so blocks and block entities placed by main or any test stay until
     * something overwrites them.
     */
    public static final ServerLevel LEVEL = new ServerLevel();

    private Example() {}

    public static void main(String[] ids) throws ReflectiveOperationException {
        // Called first, since the mod's handlers are installed only inside start.
        BiFunction<ServerPlayer, BlockPos, String> click = start();
        ItemStack glowInk = new ItemStack(Items.GLOW_INK_SAC, 64);
        // One stack serves every click, so the printed count falls from 64 as blocks are
        // converted; false makes a survival player.
        ServerPlayer player = new ServerPlayer(glowInk, false);
        for (int i = 0; i < ids.length; i++) {
            Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(ids[i]));
            // Entry i sits at x = 4*i, so the third id goes to (8, 64, 0).
            BlockPos pos = new BlockPos(4 * i, 64, 0);
            // The registry gives null for an unknown id, which is reported and skipped.
            if (block == null) {
                System.out.println(ids[i] + ": no such block");
                continue;
            }
            place(pos, block.defaultBlockState());
            // Concatenation runs left to right, so the state is read before click.apply and again
            // after it, which shows the change.
            System.out.println(LEVEL.getBlockState(pos) + ": " + click.apply(player, pos) + " -> " + LEVEL.getBlockState(pos)
                    + ", glow ink left " + glowInk.getCount() + ", pick-block gives "
                    + LEVEL.getBlockState(pos).getCloneItemStack(LEVEL, pos, false).getItem());
        }
        // Each entry is an advancement id, a slash and the criterion, e.g.
        // minecraft:husbandry/make_wool_glow/make_wool_glow.
        System.out.println("Awarded: " + player.awarded);
    }

    /** Loads the mod as Fabric does if fabric.mod.json is on the classpath, else as NeoForge. */
    public static BiFunction<ServerPlayer, BlockPos, String> start() throws ReflectiveOperationException {
        // The Fabric path is taken only when fabric.mod.json is on the class path; otherwise
        // NeoForge.
        InputStream fabricMod = ClassLoader.getSystemResourceAsStream("fabric.mod.json");
        if (fabricMod != null) {
            // Instantiates the first class under entrypoints.main through its no-argument
            // constructor and initializes it, as Fabric Loader does.
            String main = JsonParser.parseReader(new InputStreamReader(fabricMod)).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
            // Asks the combined block-use callback; the result enum prints as SUCCESS or PASS.
            return (player, pos) -> "" + UseBlockCallback.EVENT.invoker()
                    .interact(player, LEVEL, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
        }
        IEventBus modEventBus = BusBuilder.builder().build();
        // The mod's constructor receives the mod bus; the two posts then replay block registration
        // and the block-entity event in the loader's order, blocks first.
        new LuminousWoolNeoForge(modEventBus);
        modEventBus.post(new RegisterEvent(Registries.BLOCK));
        modEventBus.post(new BlockEntityTypeAddBlocksEvent());
        return (player, pos) -> {
            // An event no listener touched yields "cancelled false with PASS", PASS being its
            // default result.
            RightClickBlock event = NeoForge.EVENT_BUS.post(new RightClickBlock(player, LEVEL, new BlockHitResult(pos)));
            return "cancelled " + event.isCanceled() + " with " + event.getCancellationResult();
        };
    }

    /** Places a bed with its head, a banner with a pattern. */
    public static void place(BlockPos pos, BlockState state) {
        LEVEL.setBlockAndUpdate(pos, state);
        // A bed's head goes one block toward its facing: a bed facing EAST at (0, 64, 0) puts its
        // head at (1, 64, 0).
        if (state.getBlock() instanceof BedBlock) {
            LEVEL.setBlockAndUpdate(pos.relative(state.getValue(BedBlock.FACING)), state.setValue(BedBlock.PART, BedPart.HEAD));
        } else if (LEVEL.getBlockEntity(pos) != null) {
            LEVEL.getBlockEntity(pos).applyComponents(new DataComponentMap(Map.of("patterns", "stripe")), DataComponentPatch.EMPTY);
        }
    }
}
