// Stand-in for Minecraft's EntityAttributeInstance.
package net.minecraft;

public class class_1324 {
    public double baseValue;

    public void method_6192(double baseValue) {
        // Skips Minecraft's update callback.
        this.baseValue = baseValue;
    }
}
