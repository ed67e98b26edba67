// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    protected PropertyDirection(String name, List<EnumFacing> values) { super(name, values); }

    public static PropertyDirection func_177714_a(String name) { return func_177712_a(name, f -> true); }

    /**
     * Takes a java.util.function Predicate, where the game takes Guava's.
     */
    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        return new PropertyDirection(name, Arrays.stream(EnumFacing.field_82609_l).filter(filter).collect(Collectors.toList()));
    }
}
