// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    /** The mod entities registered so far, by registry name. */
    public static final Map<ResourceLocation, Class<? extends Entity>> ENTITIES = new LinkedHashMap<>();

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        if (ENTITIES.putIfAbsent(registryName, entityClass) != null) throw new IllegalStateException("Duplicate entity " + registryName);
    }
}
