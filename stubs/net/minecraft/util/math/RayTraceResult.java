// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/**
 * Minecraft's result also carries the entity hit, for ENTITY results; this stub keeps none.
 */
public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public Type field_72313_a;
    public Vec3d field_72307_f;
    public EnumFacing field_178784_b;
    private final BlockPos blockPos;

    public RayTraceResult(Type type, Vec3d hit, EnumFacing side, BlockPos pos) {
        field_72313_a = type; field_72307_f = hit; field_178784_b = side; blockPos = pos;
    }
    public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) { this(Type.BLOCK, hit, side, pos); }
    public RayTraceResult(Vec3d hit, EnumFacing side) { this(Type.BLOCK, hit, side, BlockPos.field_177992_a); }

    public BlockPos func_178782_a() { return blockPos; }
}
