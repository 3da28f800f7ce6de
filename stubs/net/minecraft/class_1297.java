// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    protected final class_5819 field_5974 = new class_5819();
}
