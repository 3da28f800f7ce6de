// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1297 {
    public final class_2371<class_1799> dropped = new class_2371<>();
    private final class_1730 enderChest = new class_1730();

    /**
     * Ignores world and profile, unlike the game's player, which keeps both.
     */
    public class_1657(class_1937 world, GameProfile profile) {}

    public class_1730 method_7274() {
        return enderChest;
    }

    public void method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (!stack.method_7960()) dropped.add(stack);
    }

    protected void method_16080(class_3218 world, class_1282 source) {}
}
