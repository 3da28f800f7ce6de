/*
 * Mod entry point: on initialization it logs a line, then loads the settings from a JSON file
 * named after MOD_ID in the loader's config directory. It stores them in the static config field
 * that the mixin reads.
 */
package lol.sylvie.mortalec;

import java.io.File;

import lol.sylvie.mortalec.config.ModConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MortalEnderChests implements ModInitializer {
    public static final String MOD_ID = "mortal-echests";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Null until onInitialize has run; reading it earlier would throw a NullPointerException.
     */
    public static ModConfig config;

    @Override
    public void onInitialize() {
        LOGGER.info("making ender chests less op since 2026");

        final File configFile = FabricLoader.getInstance().getConfigDir()
                .resolve(MOD_ID + ".json").toFile();
        config = ModConfig.fromFile(configFile);
    }
}
