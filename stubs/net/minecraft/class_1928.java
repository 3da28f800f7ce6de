// Stand-in for Minecraft's GameRules: the rules that are on.
package net.minecraft;

public class class_1928 extends java.util.HashSet<String> {
    public static final String field_19389 = "keepInventory";

    public boolean method_76185(String rule) {
        return contains(rule);
    }
}
