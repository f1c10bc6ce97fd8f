/*
 * Fabric entry point: when the loader calls onInitialize it runs the shared CommonClass.init setup
 * first, then adds handleGlowInkUse as a listener on Fabric's block-use callback.
 */
package com.welleno.luminouswool.fabric;

import com.welleno.luminouswool.CommonClass;
import com.welleno.luminouswool.LuminousWoolInteractionHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class LuminousWoolFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CommonClass.init();
        UseBlockCallback.EVENT.register(LuminousWoolInteractionHandler::handleGlowInkUse);
    }
}
