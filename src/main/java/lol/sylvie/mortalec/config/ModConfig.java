/*
 * Loads and saves the mod's settings as pretty-printed JSON through Gson. fromFile reads the file.
 * When the file is missing, empty, unreadable or malformed, it builds a default instance and
 * writes it back, so later loads find a file. writeToFile only logs its errors, so fromFile
 * returns a config object even when neither the read nor the write works.
 */
package lol.sylvie.mortalec.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import lol.sylvie.mortalec.MortalEnderChests;

public class ModConfig {
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * SerializedName fixes the JSON keys in snake_case, so renaming a Java field does not change
     * what existing files must contain.
     */
    @SerializedName("drop_slots")
    public int dropSlots = 27;
    @SerializedName("only_players")
    public boolean onlyPlayers = true;
    @SerializedName("respect_keep_inventory")
    public boolean respectKeepInventory = true;

    public static ModConfig fromFile(final File file) {
        try (final FileReader reader = new FileReader(file);) {
            // An empty file makes Gson return null here; it is treated as a missing one. Keys left
            // out keep the field defaults.
            final ModConfig config = GSON.fromJson(reader, ModConfig.class);
            if (config == null) throw new FileNotFoundException();
            return config;
        } catch (IOException | JsonSyntaxException e) {
            // A missing file, or an empty one rethrown above, stays silent. Other failures log a
            // warning, then the file is overwritten with defaults and the user's contents are
            // lost.
            if (!(e instanceof FileNotFoundException))
                MortalEnderChests.LOGGER.warn("Couldn't load config!", e);

            final ModConfig defaultInstance = new ModConfig();
            defaultInstance.writeToFile(file);

            return defaultInstance;
        }
    }

    public void writeToFile(final File file) {
        MortalEnderChests.LOGGER.info("Writing config to file");

        // FileWriter truncates the file first, so a failure partway through toJson can leave it
        // partial.
        try (final FileWriter writer = new FileWriter(file);) {
            GSON.toJson(this, writer);
        } catch (IOException e) {
            MortalEnderChests.LOGGER.error("Couldn't write config!", e);
        }
    }
}
