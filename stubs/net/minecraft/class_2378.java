// Stand-in for Minecraft's Registry, holding every vanilla entry.
package net.minecraft;

import java.util.Optional;

public class class_2378<T> {
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        // This is never empty, while Minecraft returns empty for an unknown key.
        return Optional.of(new class_6880.class_6883<>(key));
    }
}
