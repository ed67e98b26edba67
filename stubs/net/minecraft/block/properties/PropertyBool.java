// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public class PropertyBool implements IProperty<Boolean> {
    private final String name;

    protected PropertyBool(String name) { this.name = name; }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }

    public String getName() { return name; }
    public Collection<Boolean> getAllowedValues() { return Arrays.asList(true, false); }
}
