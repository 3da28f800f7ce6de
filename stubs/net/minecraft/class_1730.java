// Stand-in for Minecraft's EnderChestInventory: 27 slots, empty at first.
package net.minecraft;

public class class_1730 {
    /**
     * This list can grow, while the game's inventory holds a fixed-size one.
     */
    private final class_2371<class_1799> stacks = new class_2371<>();

    public class_1730() {
        for (int i = 0; i < 27; i++) stacks.add(class_1799.field_8037);
    }

    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    public int method_5439() {
        return stacks.size();
    }

    public class_2371<class_1799> method_54454() {
        return stacks;
    }
}
