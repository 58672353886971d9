// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Compared by value, unlike Minecraft's ItemStack, which compares by identity.
 */
public record class_1799(class_1802 item, Map<class_6880<class_1887>, Integer> enchantments) {
    public class_1799(class_1802 item) {
        this(item, new LinkedHashMap<>());
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }
}
