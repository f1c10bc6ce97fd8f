// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;

public final class PlayerInteractEvent {
    private PlayerInteractEvent() {}

    public static class RightClickBlock extends Event implements ICancellableEvent {
        private final Player player;
        private final Level level;
        private final BlockHitResult hitVec;
        private InteractionResult cancellationResult = InteractionResult.PASS;

        /**
         * Takes no hand or face, unlike NeoForge's constructor.
         */
        public RightClickBlock(Player player, Level level, BlockHitResult hitVec) {
            this.player = player;
            this.level = level;
            this.hitVec = hitVec;
        }

        public ItemStack getItemStack() {
            return player.getItemInHand(getHand());
        }

        public Player getEntity() {
            return player;
        }

        public Level getLevel() {
            return level;
        }

        /**
         * Always the main hand; NeoForge's event reports the hand actually used.
         */
        public InteractionHand getHand() {
            return InteractionHand.MAIN_HAND;
        }

        public BlockHitResult getHitVec() {
            return hitVec;
        }

        public InteractionResult getCancellationResult() {
            return cancellationResult;
        }

        public void setCancellationResult(InteractionResult result) {
            cancellationResult = result;
        }
    }
}
