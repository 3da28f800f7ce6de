/*
 * Tests the mod's config file handling and how many ender chest stacks a player loses on death,
 * using the stub game classes. JUnit makes a new instance for each test, and the config field then
 * puts a fresh default config into the static MortalEnderChests.config, so one test's settings
 * never reach the next. All death tests go through die, and both players share one world whose
 * game rules a test may change.
 */
package lol.sylvie.mortalec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import lol.sylvie.mortalec.config.ModConfig;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class MortalEnderChestsTest {
    private static final String DEFAULTS = ModConfig.GSON.toJson(new ModConfig());
    private final File file = new File("config/mortal-echests.json");
    private final ModConfig config = MortalEnderChests.config = new ModConfig();
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world, null);
    private final class_3222 otherPlayer = new class_3222(world, null);

    @Test
    void startWithoutConfigFileWritesDefaults() throws Exception {
        // Removes any file left by another test, so onInitialize has to create it.
        file.delete();
        // Set to null so the assertion below sees only what onInitialize loaded.
        MortalEnderChests.config = null;
        new MortalEnderChests().onInitialize();
        assertEquals(DEFAULTS, ModConfig.GSON.toJson(MortalEnderChests.config));
        assertEquals(DEFAULTS, Files.readString(file.toPath()));
    }

    @Test
    void fromFileReadsGivenKeysAndReplacesUnreadableFiles() throws Exception {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "{\"drop_slots\": 3}");
        // Expects the defaults with each "27" turned into 3, so only the given key changes.
        assertEquals(DEFAULTS.replace("27", "3"), ModConfig.GSON.toJson(ModConfig.fromFile(file)));
        for (String unreadable : new String[] {"{", ""}) {
            Files.writeString(file.toPath(), unreadable);
            assertEquals(DEFAULTS, ModConfig.GSON.toJson(ModConfig.fromFile(file)));
            assertEquals(DEFAULTS, Files.readString(file.toPath()));
        }
    }

    private void die(class_1297 killer, int dropped) {
        for (int slot = 0; slot < 3; slot++) player.method_7274().method_5447(slot * 9, new class_1799("dirt", 1));
        // Cleared because a single test may call die several times.
        player.dropped.clear();
        player.method_6078(new class_1282(killer));
        assertEquals(dropped, player.dropped.size());
        assertEquals(3 - dropped, player.method_7274().method_54454().stream().filter(stack -> !stack.method_7960()).count());
    }

    @Test
    void killedByPlayerDropsWholeEnderChest() {
        die(otherPlayer, 3);
    }

    @Test
    void dropSlotsBelowFilledCountDropsThatMany() {
        config.dropSlots = 2;
        die(otherPlayer, 2);
    }

    @Test
    void onlyPlayersAndRespectKeepInventoryDecideWhetherAnythingDrops() {
        die(new class_1297(), 0);
        config.onlyPlayers = false;
        die(new class_1297(), 3);
        // With keepInventory on, a player kill drops nothing until respectKeepInventory is turned
        // off.
        world.method_64395().add(class_1928.field_19389);
        die(otherPlayer, 0);
        config.respectKeepInventory = false;
        die(otherPlayer, 3);
    }
}
