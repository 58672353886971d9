/*
 * Registers two server event hooks that change class_1613 entities. On load, a class_1613 that
 * passes method_5780(MOD_ID) gets two attribute values, two effects lasting Integer.MAX_VALUE and
 * three enchanted stacks in fixed slots. On damage, any class_1613, tagged or not, counts hits
 * whose source attacker is a class_1657 in the shared, static hitCountMap keyed by UUID. At three
 * hits a new field_8475 stack replaces whatever is in slot field_6173, which the load hook filled
 * with the bow, and the count is removed.
 */
package com.seltalix.skeleton_enhanced;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1324;
import net.minecraft.class_1613;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkeletonEnhanced implements ModInitializer {
    public static final String MOD_ID = "skeleton_enhanced";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    // 记录骷髅被玩家命中的次数
    private static final Map<UUID, Integer> hitCountMap = new ConcurrentHashMap<>();

    /**
     * Both hooks are registered once here and share only hitCountMap; the load hook never reads or
     * writes the map.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("骷髅强化模组已加载！");
        
        // 监听实体加载事件
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Both the pattern match and the method_5780 check must hold, so every other entity
            // passes through this hook unchanged.
            if (entity instanceof class_1613 skeleton && skeleton.method_5780(MOD_ID)) {
                // 生命值翻三倍 (20 -> 60)
                class_1324 healthAttr = skeleton.method_5996(class_5134.field_23716);
                // If the attribute lookup returns null, the whole block is skipped, including the
                // method_6033 call.
                if (healthAttr != null) {
                    healthAttr.method_6192(60.0);
                    skeleton.method_6033(60.0f);
                }
                
                // 击退抗性为100%
                class_1324 knockbackAttr = skeleton.method_5996(class_5134.field_23718);
                if (knockbackAttr != null) {
                    knockbackAttr.method_6192(1.0); // 100%击退抗性
                }
                
                // 永久状态效果
                skeleton.method_6092(new class_1293(class_1294.field_5910, 
                    Integer.MAX_VALUE, 1, false, true));
                // Both effects use amplifier 1 and Integer.MAX_VALUE as duration, so they are
                // built with the largest duration an int can carry.
                skeleton.method_6092(new class_1293(class_1294.field_5904, 
                    Integer.MAX_VALUE, 1, false, true));
                
                // 铁盔甲（保护IV+消失诅咒）
                if (world instanceof class_3218 serverWorld) {
                    // The registry is looked up on every qualifying load, and only on a class_3218
                    // world; elsewhere the entity keeps its attributes and effects but gets no
                    // items.
                    var enchantmentRegistry = serverWorld.method_30349().method_30530(class_7924.field_41265);
                    
                    // Each lookup yields an Optional; when one is empty, the ifPresent calls below
                    // skip that enchantment and the stack is still created and equipped without
                    // it.
                    Optional<class_6880.class_6883<class_1887>> vanishingCurse = 
                        enchantmentRegistry.method_40264(class_1893.field_9109);
                    Optional<class_6880.class_6883<class_1887>> protection = 
                        enchantmentRegistry.method_40264(class_1893.field_9111);
                    Optional<class_6880.class_6883<class_1887>> power = 
                        enchantmentRegistry.method_40264(class_1893.field_9103);
                    
                    // 铁头盔
                    class_1799 ironHelmet = new class_1799(class_1802.field_8743);
                    protection.ifPresent(ench -> ironHelmet.method_7978(ench, 4));
                    vanishingCurse.ifPresent(ench -> ironHelmet.method_7978(ench, 1));
                    // Each stack is fully enchanted before method_5673 is called with it.
                    skeleton.method_5673(class_1304.field_6169, ironHelmet);
                    
                    // 铁胸甲
                    class_1799 ironChestplate = new class_1799(class_1802.field_8523);
                    protection.ifPresent(ench -> ironChestplate.method_7978(ench, 4));
                    vanishingCurse.ifPresent(ench -> ironChestplate.method_7978(ench, 1));
                    skeleton.method_5673(class_1304.field_6174, ironChestplate);
                    
                    // 弓（力量VII+消失诅咒）
                    class_1799 bow = new class_1799(class_1802.field_8102);
                    power.ifPresent(ench -> bow.method_7978(ench, 7)); // 力量VII
                    vanishingCurse.ifPresent(ench -> bow.method_7978(ench, 1));
                    // This is the same slot that the damage hook later overwrites, so the bow is
                    // what gets replaced.
                    skeleton.method_5673(class_1304.field_6173, bow);
                }
            }
        });
        
        // 监听实体受伤事件，处理玩家攻击
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1613 skeleton) {
                // 检查攻击者是否为玩家
                if (source.method_5526() instanceof class_1657) {
                    // The count belongs to this entity's UUID, so separate entities never share a
                    // tally.
                    UUID skeletonId = skeleton.method_5667();
                    // Worked trace: first hit 0+1=1, second 2, third 3, which triggers the swap;
                    // after removal the next hit starts again at 1.
                    int hits = hitCountMap.getOrDefault(skeletonId, 0) + 1;
                    hitCountMap.put(skeletonId, hits);
                    
                    // Logs on every counted hit, not only on the third.
                    LOGGER.info("骷髅被近战命中 {} 次", hits);
                    
                    // 第三次命中时变换
                    if (hits >= 3) {
                        // 主手换为铁斧（锋利III + 消失诅咒）
                        if (skeleton.method_37908() instanceof class_3218 world) {
                            // The removal below sits inside this check, so on a non-class_3218
                            // world the count stays and the check repeats on each later hit.
                            var enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);
                            
                            // 锋利III + 消失诅咒
                            Optional<class_6880.class_6883<class_1887>> vanishingCurse = 
                                enchantmentRegistry.method_40264(class_1893.field_9109);
                            Optional<class_6880.class_6883<class_1887>> sharpness = 
                                enchantmentRegistry.method_40264(class_1893.field_9118);
                            
                            class_1799 ironAxe = new class_1799(class_1802.field_8475);
                            sharpness.ifPresent(ench -> ironAxe.method_7978(ench, 3)); // 锋利III
                            vanishingCurse.ifPresent(ench -> ironAxe.method_7978(ench, 1));
                            // Overwrites the bow equipped at load; sharpness and curse are skipped
                            // if their lookups are empty.
                            skeleton.method_5673(class_1304.field_6173, ironAxe);
                            
                            // 重置计数
                            hitCountMap.remove(skeletonId);
                            
                            LOGGER.info("骷髅近战命中3次，弓变为铁斧（锋利III+消失诅咒）！");
                        }
                    }
                }
            }
            // Returning true lets every hit through, so this hook only counts and equips.
            return true; // 允许伤害
        });
        
        // Printed right after registration, before either hook has fired.
        LOGGER.info("骷髅强化完成！");
    }
}
