// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1297 {
    private final Set<String> tags = new HashSet<>();

    public boolean method_5780(String tag) {
        // No 1024-tag cap, unlike Minecraft.
        return tags.add(tag);
    }
}
