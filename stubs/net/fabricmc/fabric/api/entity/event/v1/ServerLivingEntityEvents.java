// Stand-in for Fabric API's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1297;

public final class ServerLivingEntityEvents {
    /**
     * No invoker(), unlike Fabric; callers walk listeners themselves.
     */
    public static final Event<AllowDamage> ALLOW_DAMAGE = new Event<>();

    public interface AllowDamage {
        boolean allowDamage(class_1297 entity, class_1282 source, float amount);
    }
}
