// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.IStringSerializable;

/**
 * Equality is identity; Minecraft's properties match by name, type and allowed values.
 */
public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
    private final String name;
    private final List<T> values;

    protected PropertyEnum(String name, List<T> values) { this.name = name; this.values = values; }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> type) {
        return new PropertyEnum<T>(name, Arrays.asList(type.getEnumConstants()));
    }

    public String getName() { return name; }
    public Collection<T> getAllowedValues() { return values; }
}
