/*
 * Runs the mod outside a game and prints a loaded skeleton's stats, then its main hand after each
 * of three player hits. load and hit act only through listeners on the static stub events, so
 * SkeletonEnhanced.onInitialize must run first. With empty lists, load returns the skeleton
 * unchanged and hit returns true.
 */
package com.seltalix.skeleton_enhanced;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1613;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

// Plays the game's part, as the README's example.
public class Example {
    public static void main(String[] args) {
        new SkeletonEnhanced().onInitialize();
        class_1613 skeleton = load();
        System.out.printf("max health %s, health %s, knockback resistance %s%neffects %s%nequipment %s%n",
                skeleton.attributes.get(class_5134.field_23716).baseValue, skeleton.health,
                skeleton.attributes.get(class_5134.field_23718).baseValue, skeleton.effects, skeleton.equipment);
        for (int i = 1; i <= 3; i++) {
            hit(skeleton, new class_1657());
            System.out.println("main hand after hit " + i + ": " + skeleton.equipment.get(class_1304.field_6173));
        }
    }

    static class_1613 load() {
        // Each call makes a new skeleton in its own new server world.
        return load(new class_1613(new class_3218()));
    }

    static class_1613 load(class_1613 skeleton) {
        ServerEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.onLoad(skeleton, skeleton.world));
        return skeleton;
    }

    static boolean hit(class_1613 skeleton, class_1297 attacker) {
        // allMatch stops at the first listener that returns false, and is true when there are no
        // listeners.
        return ServerLivingEntityEvents.ALLOW_DAMAGE.listeners.stream()
                .allMatch(listener -> listener.allowDamage(skeleton, new class_1282(attacker), 1));
    }
}
