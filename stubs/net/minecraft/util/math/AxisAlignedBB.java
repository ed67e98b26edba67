// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_72340_a = Math.min(x1, x2); field_72338_b = Math.min(y1, y2); field_72339_c = Math.min(z1, z2);
        field_72336_d = Math.max(x1, x2); field_72337_e = Math.max(y1, y2); field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }
    public AxisAlignedBB func_186670_a(BlockPos p) { return func_72317_d(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }
    public AxisAlignedBB func_186662_g(double d) {
        return new AxisAlignedBB(field_72340_a - d, field_72338_b - d, field_72339_c - d, field_72336_d + d, field_72337_e + d, field_72334_f + d);
    }

    public boolean func_72326_a(AxisAlignedBB o) {
        return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e
                && field_72337_e > o.field_72338_b && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
    }

    private double min(int axis) { return axis == 0 ? field_72340_a : axis == 1 ? field_72338_b : field_72339_c; }
    private double max(int axis) { return axis == 0 ? field_72336_d : axis == 1 ? field_72337_e : field_72334_f; }

    /** The nearest point where the segment from a to b enters a face of the box, with that face; null on a miss. */
    public RayTraceResult func_72327_a(Vec3d a, Vec3d b) {
        EnumFacing[][] faces = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.SOUTH}};
        Vec3d best = null;
        EnumFacing side = null;
        for (int axis = 0; axis < 3; axis++) {
            double d = b.get(axis) - a.get(axis);
            if (d * d < 1.0E-7D) continue;
            for (int end = 0; end < 2; end++) {
                double t = ((end == 0 ? min(axis) : max(axis)) - a.get(axis)) / d;
                if (t < 0 || t > 1) continue;
                Vec3d v = new Vec3d(a.field_72450_a + (b.field_72450_a - a.field_72450_a) * t, a.field_72448_b + (b.field_72448_b - a.field_72448_b) * t, a.field_72449_c + (b.field_72449_c - a.field_72449_c) * t);
                boolean inside = true;
                for (int o = 0; o < 3; o++) if (o != axis && (v.get(o) < min(o) || v.get(o) > max(o))) inside = false;
                if (inside && (best == null || a.func_72436_e(v) < a.func_72436_e(best))) { best = v; side = faces[axis][end]; }
            }
        }
        return best == null ? null : new RayTraceResult(best, side);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AxisAlignedBB)) return false;
        AxisAlignedBB b = (AxisAlignedBB) o;
        return field_72340_a == b.field_72340_a && field_72338_b == b.field_72338_b && field_72339_c == b.field_72339_c
                && field_72336_d == b.field_72336_d && field_72337_e == b.field_72337_e && field_72334_f == b.field_72334_f;
    }

    /**
     * Hash values differ from Minecraft's, which mixes the bits of each bound; equal boxes still
     * hash alike.
     */
    @Override
    public int hashCode() { return Double.hashCode(field_72340_a + field_72338_b * 3 + field_72339_c * 7 + field_72336_d * 11 + field_72337_e * 13 + field_72334_f * 17); }

    @Override
    public String toString() { return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]"; }
}
