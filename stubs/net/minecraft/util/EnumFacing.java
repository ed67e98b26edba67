// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
    DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int horizontalIndex;
    private final Vec3i directionVec;

    EnumFacing(int horizontalIndex, int x, int y, int z) {
        this.horizontalIndex = horizontalIndex;
        this.directionVec = new Vec3i(x, y, z);
    }

    public int func_176736_b() { return horizontalIndex; }
    public Vec3i func_176730_m() { return directionVec; }
    public EnumFacing func_176734_d() { return field_82609_l[ordinal() ^ 1]; }
    public String func_176610_l() { return name().toLowerCase(); }

    public static EnumFacing func_176731_b(int i) { return HORIZONTALS[Math.abs(i % 4)]; }
    public static EnumFacing func_176733_a(double yaw) { return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D) & 3); }

    public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL;

        public boolean test(EnumFacing f) { return f.horizontalIndex >= 0; }
        /**
         * This goes south, west, north, east; the host's horizontal plane goes north, east, south,
         * west, so code that depends on that order acts differently.
         */
        public Iterator<EnumFacing> iterator() { return Arrays.asList(HORIZONTALS).iterator(); }
    }
}
