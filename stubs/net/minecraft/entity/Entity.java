// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70181_x;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70128_L;
    private boolean sneaking;
    private AxisAlignedBB boundingBox;
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(World world) {
        field_70170_p = world;
        func_70107_b(0.0D, 0.0D, 0.0D);
        func_70088_a();
    }

    protected abstract void func_70088_a();

    public void func_70071_h_() { }

    public void func_70106_y() { field_70128_L = true; }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        func_174826_a(new AxisAlignedBB(x - field_70130_N / 2.0F, y, z - field_70130_N / 2.0F, x + field_70130_N / 2.0F, y + field_70131_O, z + field_70130_N / 2.0F));
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }
    public void func_174826_a(AxisAlignedBB box) { boundingBox = box; }

    public World func_130014_f_() { return field_70170_p; }
    public float func_70079_am() { return 0.0F; }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }

    /** The unit vector the entity looks along, from its yaw and pitch in degrees. */
    public Vec3d func_70676_i(float partialTicks) {
        double yaw = Math.toRadians(-field_70177_z) - Math.PI, pitch = Math.toRadians(-field_70125_A);
        return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_180430_e(float distance, float damageMultiplier) { }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || field_70170_p.field_72995_K) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /**
     * Every entity plays in the NEUTRAL category here, even when silent; the host uses the
     * entity's own sound category and plays nothing for a silent entity.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, SoundCategory.NEUTRAL, volume, pitch);
    }

    /**
     * Mounting always succeeds here; the host's entity can refuse and return false, for example
     * when the vehicle cannot take this passenger.
     */
    public boolean func_184220_m(Entity vehicle) {
        func_184210_p();
        ridingEntity = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (ridingEntity != null) ridingEntity.passengers.remove(this);
        ridingEntity = null;
    }

    public Entity func_184187_bx() { return ridingEntity; }
    public boolean func_184207_aI() { return !passengers.isEmpty(); }
}
