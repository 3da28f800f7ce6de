// Stand-in for Minecraft's Random.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public int method_43051(int min, int max) {
        return nextInt(min, max);
    }
}
