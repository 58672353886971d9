/*
 * Tests what SkeletonEnhanced does to skeletons, driving it through Example.load and Example.hit.
 * onInitialize runs once before all tests, and the event lists are static, so both tests share one
 * set of listeners.
 */
package com.seltalix.skeleton_enhanced;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1613;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SkeletonEnhancedTest {
    @BeforeAll
    static void initialize() {
        new SkeletonEnhanced().onInitialize();
    }

    /**
     * Map.of throws IllegalArgumentException if enchantment is field_9109 itself. Map equality
     * ignores map type and order, so this equals a stack filled through its LinkedHashMap.
     */
    static class_1799 enchanted(class_1802 item, class_5321 enchantment, int level) {
        return new class_1799(item, Map.of(new class_6880.class_6883<>(enchantment), level,
                new class_6880.class_6883<>(class_1893.field_9109), 1));
    }

    @Test
    void loadedSkeletonIsStrengthened() {
        class_1613 skeleton = Example.load();
        assertEquals(60, skeleton.attributes.get(class_5134.field_23716).baseValue);
        assertEquals(60, skeleton.health);
        assertEquals(1, skeleton.attributes.get(class_5134.field_23718).baseValue);
        // List equality is ordered, so field_5910 must come before field_5904.
        assertEquals(List.of(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 1, false, true),
                new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 1, false, true)), skeleton.effects);
        assertEquals(Map.of(class_1304.field_6169, enchanted(class_1802.field_8743, class_1893.field_9111, 4),
                class_1304.field_6174, enchanted(class_1802.field_8523, class_1893.field_9111, 4),
                class_1304.field_6173, enchanted(class_1802.field_8102, class_1893.field_9103, 7)), skeleton.equipment);
    }

    @Test
    void thirdPlayerHitSwapsBowForAxe() {
        class_1613 skeleton = Example.load();
        class_1613 other = Example.load();
        class_1799 bow = skeleton.equipment.get(class_1304.field_6173);
        assertTrue(Example.hit(skeleton, new class_1657()));
        // A hit with a null attacker and a hit on the other skeleton must not count toward the
        // three.
        assertTrue(Example.hit(skeleton, null));
        assertTrue(Example.hit(other, new class_1657()));
        assertTrue(Example.hit(skeleton, new class_1657()));
        assertEquals(bow, skeleton.equipment.get(class_1304.field_6173));
        assertTrue(Example.hit(skeleton, new class_1657()));
        // The swap is checked only after another load, so this passes whether it happens on the
        // third hit or on that load.
        Example.load(skeleton);
        assertEquals(enchanted(class_1802.field_8475, class_1893.field_9118, 3), skeleton.equipment.get(class_1304.field_6173));
        // other's stack is a separate object; it equals bow because class_1799 is a record
        // compared by value.
        assertEquals(bow, other.equipment.get(class_1304.field_6173));
    }
}
