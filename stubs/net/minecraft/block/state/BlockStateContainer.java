// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Holds one shared state object for every combination of the block's property values. */
public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<>();
    private final List<StateImplementation> validStates = new ArrayList<>();

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // Keeps the given order, whereas Minecraft sorts properties by name, which changes the
        // first state and the order in state strings.
        this.properties = Arrays.asList(properties);
        addStates(0, new LinkedHashMap<>());
    }

    private void addStates(int index, Map<IProperty<?>, Comparable<?>> values) {
        if (index == properties.size()) {
            StateImplementation state = new StateImplementation(new LinkedHashMap<>(values));
            states.put(state.values, state);
            validStates.add(state);
            return;
        }
        for (Comparable<?> value : properties.get(index).getAllowedValues()) {
            values.put(properties.get(index), value);
            addStates(index + 1, values);
        }
    }

    public IBlockState func_177621_b() { return validStates.get(0); }

    public List<IBlockState> func_177619_a() { return Collections.unmodifiableList(validStates); }

    public class StateImplementation implements IBlockState {
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Map<IProperty<?>, Comparable<?>> values) { this.values = values; }

        public Block func_177230_c() { return block; }

        public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }

        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + this);
            @SuppressWarnings("unchecked") T value = (T) values.get(property);
            return value;
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + this);
            if (!property.getAllowedValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + this);
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            return states.get(changed);
        }

        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            Iterator<T> it = property.getAllowedValues().iterator();
            T current = func_177229_b(property);
            while (it.hasNext()) if (it.next().equals(current)) break;
            return func_177226_a(property, it.hasNext() ? it.next() : property.getAllowedValues().iterator().next());
        }

        @Override
        public String toString() {
            StringBuilder s = new StringBuilder(String.valueOf(block.getRegistryName()));
            // Appends each value's toString, so enum values print upper case (half=LOWER), unlike
            // Minecraft, which prints their serialised name (half=lower).
            for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) s.append(s.indexOf("[") < 0 ? "[" : ",").append(e.getKey().getName()).append('=').append(e.getValue());
            return values.isEmpty() ? s.toString() : s.append(']').toString();
        }
    }
}
