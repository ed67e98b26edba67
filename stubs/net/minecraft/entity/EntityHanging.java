// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A flat entity hung on the face of a block; its box is a thin plate against that face. */
public abstract class EntityHanging extends Entity {
    protected BlockPos field_174861_a;
    public EnumFacing field_174860_b;

    public EntityHanging(World world) {
        super(world);
        field_70130_N = 0.5F;
        field_70131_O = 0.5F;
    }

    public EntityHanging(World world, BlockPos pos) {
        this(world);
        field_174861_a = pos;
    }

    protected void func_70088_a() { }

    /**
     * The host's hanging entity also requires a horizontal facing, and moves a picture whose width
     * or height is a multiple of 32 pixels by half a block; this stub does neither.
     */
    public void func_174859_a(EnumFacing facing) {
        field_174860_b = facing;
        field_70177_z = facing.func_176736_b() * 90;
        double x = field_174861_a.func_177958_n() + 0.5D - facing.func_176730_m().func_177958_n() * 0.46875D;
        double y = field_174861_a.func_177956_o() + 0.5D;
        double z = field_174861_a.func_177952_p() + 0.5D - facing.func_176730_m().func_177952_p() * 0.46875D;
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        double w = func_82329_d() / 32.0D, h = func_82330_g() / 32.0D, d = 1.0D / 32.0D;
        boolean alongX = facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH;
        func_174826_a(new AxisAlignedBB(x - (alongX ? w : d), y - h, z - (alongX ? d : w), x + (alongX ? w : d), y + h, z + (alongX ? d : w)));
    }

    public BlockPos func_174857_n() { return field_174861_a; }
    public EnumFacing func_174811_aO() { return field_174860_b; }

    public abstract int func_82329_d();
    public abstract int func_82330_g();
    public abstract void func_110128_b(Entity brokenEntity);
    public abstract void func_184523_o();

    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70128_L || field_70170_p.field_72995_K) return false;
        func_70106_y();
        func_110128_b(source.func_76346_g());
        return true;
    }
}
