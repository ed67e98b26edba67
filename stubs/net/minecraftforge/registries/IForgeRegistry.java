// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) { for (V value : values) register(value); }

    V getValue(ResourceLocation name);

    Collection<V> getValuesCollection();

    /** The registry the stand-in keeps: names in the order they were registered. */
    class Simple<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

        public void register(V value) {
            if (value.getRegistryName() == null) throw new IllegalStateException("Can't register an entry without a name: " + value);
            if (values.putIfAbsent(value.getRegistryName(), value) != null) throw new IllegalStateException("Duplicate registration of " + value.getRegistryName());
        }

        public V getValue(ResourceLocation name) { return values.get(name); }

        public Collection<V> getValuesCollection() { return values.values(); }
    }
}
