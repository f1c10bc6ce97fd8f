// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

import java.util.*;

public class Player {
    public final Map<String, Integer> stats = new HashMap<>();
    private final ItemStack mainHand;
    private final boolean creative;

    public Player(ItemStack mainHand, boolean creative) {
        this.mainHand = mainHand;
        this.creative = creative;
    }

    /**
     * Ignores the hand; Minecraft gives the off-hand stack for OFF_HAND.
     */
    public ItemStack getItemInHand(InteractionHand hand) {
        return mainHand;
    }

    public boolean isCreative() {
        return creative;
    }

    public void awardStat(String stat) {
        stats.merge(stat, 1, Integer::sum);
    }
}
