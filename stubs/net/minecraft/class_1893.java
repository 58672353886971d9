// Stand-in for Minecraft's Enchantments.
package net.minecraft;

public final class class_1893 {
    /**
     * Bare ids, not namespaced identifiers as in Minecraft.
     */
    public static final class_5321<class_1887> field_9109 = new class_5321<>("vanishing_curse"),
            field_9111 = new class_5321<>("protection"),
            field_9103 = new class_5321<>("power"),
            field_9118 = new class_5321<>("sharpness");
}
