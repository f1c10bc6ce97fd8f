// Fabric API stand-in: the first result not PASS stands.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

import java.util.*;

public interface UseBlockCallback {
    Event<UseBlockCallback> EVENT = new Event<>(new ArrayList<>(), listeners -> (player, world, hand, hitResult) -> listeners.stream()
            .map(listener -> listener.interact(player, world, hand, hitResult))
            .filter(result -> result != InteractionResult.PASS).findFirst().orElse(InteractionResult.PASS));

    InteractionResult interact(Player player, Level world, InteractionHand hand, BlockHitResult hitResult);
}
