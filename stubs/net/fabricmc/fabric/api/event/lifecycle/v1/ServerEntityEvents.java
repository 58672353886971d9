// Stand-in for Fabric API's ServerEntityEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1297;
import net.minecraft.class_1937;

public final class ServerEntityEvents {
    public static final Event<Load> ENTITY_LOAD = new Event<>();

    public interface Load {
        /**
         * Fabric's Load passes a ServerWorld, not a World.
         */
        void onLoad(class_1297 entity, class_1937 world);
    }
}
