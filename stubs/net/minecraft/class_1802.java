// Stand-in for Minecraft's Items.
package net.minecraft;

public enum class_1802 {
    field_8743, field_8523, field_8102, field_8475
}
