// Stand-in for the server start under Fabric: starts the mod's main entrypoints, then a player dies (see README).
package net.minecraft.server;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        // Runs only plain class names from the main list, while Fabric also accepts objects and
        // member references there and runs server entrypoints too.
        for (var entrypoint : JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, null);
        class_1297 killer = new class_3222(world, null);
        int slot = 0;
        for (String arg : args) {
            if (arg.equals("zombie")) killer = new class_1297();
            else if (arg.equals("keepInventory")) world.method_64395().add(class_1928.field_19389);
            else player.method_7274().method_5447(slot++, new class_1799(arg, 1));
        }
        player.method_6078(new class_1282(killer));
        System.out.println("Dropped: " + player.dropped.stream().map(class_1799::item).toList() + "\nLeft: "
                + player.method_7274().method_54454().stream()
                .filter(stack -> !stack.method_7960()).map(class_1799::item).toList());
    }
}
