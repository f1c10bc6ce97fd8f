// Minecraft stand-in, its own advancements: awards only named criteria.
package net.minecraft.server.level;

import net.minecraft.advancements.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

import java.util.*;

public class ServerPlayer extends Player {
    public final Set<String> awarded = new HashSet<>();

    public ServerPlayer(ItemStack mainHand, boolean creative) {
        super(mainHand, creative);
    }

    /**
     * Returns itself, where Minecraft returns the player's PlayerAdvancements.
     */
    public ServerPlayer getAdvancements() {
        return this;
    }

    public void award(AdvancementHolder advancement, String criterion) {
        if (advancement.criteria().contains(criterion)) {
            awarded.add(advancement.id() + "/" + criterion);
        }
    }
}
