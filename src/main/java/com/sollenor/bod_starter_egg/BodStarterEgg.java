/*
 * Mod entry point: registers setup listeners on the mod event bus, adding the client one only on
 * the client, then loads the JSON item list during construction.
 */
package com.sollenor.bod_starter_egg;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("bod_starter_egg")
public class BodStarterEgg {

    public static final String MOD_ID = "bod_starter_egg";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public BodStarterEgg() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);

        // Register the in-game config screen (only on client side)
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // The dist check means the client-only screen hookup is never wired on a dedicated
            // server.
            FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
        }

        // Loading here fills the shared item list before the setup events fire, so the setup log
        // and the command already see entries; a missing or unreadable file yields the built-in
        // defaults.
        StarterConfig.load(); // Load config from file on startup
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("Book of Dragons - Starter Egg Addon loaded!");
        LOGGER.info("Loaded {} items from config.", StarterConfig.getItems().size());
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        ClientSetup.registerConfigScreen();
    }
}
