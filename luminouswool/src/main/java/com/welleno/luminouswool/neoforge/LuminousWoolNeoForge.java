/*
 * Wires the mod into NeoForge. The luminous blocks are created when the block registry's register
 * event fires. The vanilla bed and banner block-entity types are made to accept the luminous beds
 * and banners. Right clicks with a glow ink sac are routed into the shared handler, whose result
 * decides whether the event is cancelled.
 */
package com.welleno.luminouswool.neoforge;

import com.welleno.luminouswool.CommonClass;
import com.welleno.luminouswool.Constants;
import com.welleno.luminouswool.LuminousWoolInteractionHandler;
import com.welleno.luminouswool.registry.LuminousWoolBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityTypes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod(Constants.MOD_ID)
public class LuminousWoolNeoForge {
    public LuminousWoolNeoForge(IEventBus modEventBus) {
        modEventBus.addListener(this::onRegister);
        modEventBus.addListener(this::addBlockEntityBlocks);
        NeoForge.EVENT_BUS.addListener(this::onRightClickBlock);
    }

    private void onRegister(RegisterEvent event) {
        // RegisterEvent fires once for each registry. Filtering to BLOCK makes the static
        // registration in LuminousWoolBlocks run while NeoForge has the block registry open for
        // writes.
        if (event.getRegistryKey().equals(Registries.BLOCK)) {
            CommonClass.init();
        }
    }

    /**
     * Without this, the vanilla BED and BANNER types would not accept these blocks. getBlockEntity
     * at a converted bed or banner would then yield nothing, and its components could not be
     * restored.
     */
    private void addBlockEntityBlocks(BlockEntityTypeAddBlocksEvent event) {
        List<Block> banners = new ArrayList<>();
        for (DyeColor color : DyeColor.values()) {
            banners.add(LuminousWoolBlocks.banner(color));
            banners.add(LuminousWoolBlocks.wallBanner(color));
            // Beds are added one call per color, while standing and wall banners are gathered into
            // a single call for the shared BANNER type.
            event.modify(BlockEntityTypes.BED, LuminousWoolBlocks.bed(color));
        }
        event.modify(BlockEntityTypes.BANNER, banners.toArray(new Block[0]));
    }

    private void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Returns early for other items. The handler repeats this check.
        if (!event.getItemStack().is(Items.GLOW_INK_SAC)) {
            return;
        }

        InteractionResult result = LuminousWoolInteractionHandler.handleGlowInkUse(
                event.getEntity(), event.getLevel(), event.getHand(), event.getHitVec());
        // Cancelling with the handler's result stops vanilla item and block use from also running
        // for this click.
        if (result != InteractionResult.PASS) {
            event.setCancellationResult(result);
            event.setCanceled(true);
        }
    }
}
