/*
 * Turns a vanilla wool-family block into its luminous twin when a player uses a glow ink sac on
 * it. The target comes from CommonClass.VANILLA_TO_LUMINOUS. Orientation properties and
 * block-entity components are carried across, and for beds the partner half is converted too. The
 * method then plays the glow-ink sound and effect and records the item use. Outside creative mode
 * it spends one sac, and on the server it grants the make-wool-glow advancement for wool.
 */
package com.welleno.luminouswool;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Shared glow-ink use logic, invoked from the loader's {@code RightClickBlock} hook.
 */
public final class LuminousWoolInteractionHandler {

    private LuminousWoolInteractionHandler() {}

    /**
     * Converts the block at {@code hitResult} to its luminous counterpart, consuming a glow-ink sac
     * from the player's {@code hand} on success unless the player is in creative mode.
     *
     * @return {@link InteractionResult#SUCCESS} when a block was converted (the loader event should be
     *         cancelled), otherwise {@link InteractionResult#PASS}
     */
    public static InteractionResult handleGlowInkUse(Player player, Level world, InteractionHand hand,
            BlockHitResult hitResult) {
        // The held item is checked here as well, so the method returns PASS for any other item
        // even without the loader's filter.
        if (!player.getItemInHand(hand).is(Items.GLOW_INK_SAC)) {
            return InteractionResult.PASS;
        }
        BlockPos pos = hitResult.getBlockPos();
        BlockState oldState = world.getBlockState(pos);
        // Luminous blocks are not keys in this map, so clicking an already converted block returns
        // PASS and the event goes on normally.
        Block luminous = CommonClass.VANILLA_TO_LUMINOUS.get(oldState.getBlock());
        if (luminous == null) {
            return InteractionResult.PASS;
        }
        // Capture block-entity components before replacing the block so they can be restored afterwards.
        BlockEntity oldBlockEntity = world.getBlockEntity(pos);
        // The snapshot must be taken now, because replacing the block discards the old block
        // entity.
        DataComponentMap oldComponents = oldBlockEntity == null ? null : oldBlockEntity.collectComponents();
        BlockState luminousState = luminous.defaultBlockState();
        // The new default state would otherwise lose the old block's facing, rotation, bed half
        // and occupancy, so only the properties each family has are copied.
        if (oldState.getBlock() instanceof BedBlock) {
            luminousState = luminousState.setValue(BedBlock.FACING, oldState.getValue(BedBlock.FACING))
                    .setValue(BedBlock.PART, oldState.getValue(BedBlock.PART))
                    .setValue(BedBlock.OCCUPIED, oldState.getValue(BedBlock.OCCUPIED));
        } else if (oldState.getBlock() instanceof BannerBlock) {
            luminousState = luminousState.setValue(BannerBlock.ROTATION, oldState.getValue(BannerBlock.ROTATION));
        } else if (oldState.getBlock() instanceof WallBannerBlock) {
            luminousState = luminousState.setValue(WallBannerBlock.FACING, oldState.getValue(WallBannerBlock.FACING));
        }
        if (oldState.getBlock() instanceof BedBlock) {
            // Skipping neighbor shape updates keeps one bed half from being removed by the bed's
            // shape check while its partner is, for a moment, a different block.
            int quietUpdates = 0b10010; // UPDATE_CLIENTS | UPDATE_KNOWN_SHAPE
            Direction direction = oldState.getValue(BedBlock.FACING);
            BedPart part = oldState.getValue(BedBlock.PART);
            // FACING points from foot to head: a foot facing north has its head one block north,
            // and a head facing north has its foot one block south.
            BlockPos otherPos = pos.relative(part == BedPart.FOOT ? direction : direction.getOpposite());
            BlockState otherState = world.getBlockState(otherPos);
            // If the partner is not the same vanilla bed, only the clicked half is converted.
            if (otherState.getBlock() == oldState.getBlock()) {
                // The partner keeps the same facing and occupancy and takes the opposite PART. The
                // quiet flags skip the usual updates, so lighting and neighbors are refreshed by
                // hand just below.
                world.setBlock(otherPos, luminous.defaultBlockState()
                        .setValue(BedBlock.FACING, direction)
                        .setValue(BedBlock.PART, part == BedPart.FOOT ? BedPart.HEAD : BedPart.FOOT)
                        .setValue(BedBlock.OCCUPIED, oldState.getValue(BedBlock.OCCUPIED)), quietUpdates);
                world.getLightEngine().checkBlock(otherPos);
                world.updateNeighborsAt(otherPos, luminous);
            }
            world.setBlock(pos, luminousState, quietUpdates);
        } else {
            // Non-bed blocks have no partner, so the normal update flags are used.
            world.setBlockAndUpdate(pos, luminousState);
        }
        // Re-check lighting at the converted position.
        world.getLightEngine().checkBlock(pos);
        // Notify neighbors of the replaced block.
        world.updateNeighborsAt(pos, luminous);
        if (oldComponents != null) {
            // This is null when the new block has no block entity. The NeoForge entrypoint adds
            // the luminous beds and banners to the vanilla block-entity types so that one exists.
            BlockEntity newBlockEntity = world.getBlockEntity(pos);
            if (newBlockEntity != null) {
                // With an EMPTY patch nothing is layered over the captured components. setChanged
                // marks the entity so the restored data is saved.
                newBlockEntity.applyComponents(oldComponents, DataComponentPatch.EMPTY);
                newBlockEntity.setChanged();
            }
        }
        world.playSound(null, pos, SoundEvents.GLOW_INK_SAC_USE, SoundSource.BLOCKS, 1.0F, 0.8F);
        world.levelEvent(player, 3005, pos, 1);
        // The stat is read before shrink, because taking the last sac empties the stack and its
        // item would no longer be the glow ink sac.
        ItemStack heldItem = player.getItemInHand(hand);
        player.awardStat(Stats.ITEM_USED.get(heldItem.getItem()));
        if (!player.isCreative()) {
            heldItem.shrink(1);
        }
        // Only blocks in the wool tag count, so carpets, beds and banners grant nothing. The
        // lookup gives null if the loaded advancements lack that id. The criterion name must match
        // one in that advancement.
        if (!world.isClientSide() && oldState.is(BlockTags.WOOL) && player instanceof ServerPlayer serverPlayer) {
            AdvancementHolder advancement = ((ServerLevel) world).getServer().getAdvancements()
                    .get(Identifier.withDefaultNamespace("husbandry/make_wool_glow"));
            if (advancement != null) {
                serverPlayer.getAdvancements().award(advancement, "make_wool_glow");
            }
        }
        // SUCCESS is returned on both client and server, so both sides cancel the event.
        return InteractionResult.SUCCESS;
    }
}
