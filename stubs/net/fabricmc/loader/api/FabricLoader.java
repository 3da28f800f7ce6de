// Stand-in for Fabric Loader: only its config folder, ./config, made if missing.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    /**
     * New object per call; Fabric returns one shared loader.
     */
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public Path getConfigDir() {
        new java.io.File("config").mkdirs();
        return Path.of("config");
    }
}
