// Stand-in for Minecraft's SkeletonEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class class_1613 extends class_1297 {
    public final Map<class_5134, class_1324> attributes = Map.of(
            class_5134.field_23716, new class_1324(), class_5134.field_23718, new class_1324());
    public final List<class_1293> effects = new ArrayList<>();
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final UUID uuid = UUID.randomUUID();
    public final class_1937 world;
    public float health;

    public class_1613(class_1937 world) {
        this.world = world;
    }

    public class_1324 method_5996(class_5134 attribute) {
        return attributes.get(attribute);
    }

    public void method_6033(float health) {
        // Stored as given; Minecraft clamps health to zero through max health.
        this.health = health;
    }

    public void method_6092(class_1293 effect) {
        // Always appends; Minecraft merges an effect with one of the same type.
        effects.add(effect);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_37908() {
        return world;
    }
}
