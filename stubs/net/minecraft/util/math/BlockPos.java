// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    /**
     * Both adds always build a new position, even for a zero offset, unlike the game, which then
     * returns the same instance.
     */
    public BlockPos func_177963_a(double x, double y, double z) { return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z); }
    public BlockPos func_177971_a(Vec3i v) { return new BlockPos(func_177958_n() + v.func_177958_n(), func_177956_o() + v.func_177956_o(), func_177952_p() + v.func_177952_p()); }
    public BlockPos func_177972_a(EnumFacing f) { return func_177971_a(f.func_176730_m()); }
    public BlockPos func_177984_a() { return func_177972_a(EnumFacing.UP); }
    public BlockPos func_177977_b() { return func_177972_a(EnumFacing.DOWN); }
    public BlockPos func_177978_c() { return func_177972_a(EnumFacing.NORTH); }
    public BlockPos func_177968_d() { return func_177972_a(EnumFacing.SOUTH); }
    public BlockPos func_177976_e() { return func_177972_a(EnumFacing.WEST); }
    public BlockPos func_177974_f() { return func_177972_a(EnumFacing.EAST); }
}
