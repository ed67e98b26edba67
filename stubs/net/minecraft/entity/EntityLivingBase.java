// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float field_70759_as;
    private float health = 20.0F;
    private ItemStack mainHand = ItemStack.field_190927_a, offHand = ItemStack.field_190927_a;

    public EntityLivingBase(World world) { super(world); }

    protected void func_70088_a() { }

    public float func_70079_am() { return field_70759_as; }
    public float func_110143_aJ() { return health; }

    /**
     * Health drops by the raw amount here; the host's living entity also applies hurt time, armour
     * and potion effects, and dies at zero.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || amount <= 0) return false;
        health -= amount;
        return true;
    }

    /** Fall damage: one point a block past the third. */
    public void func_180430_e(float distance, float damageMultiplier) {
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
    }

    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? mainHand : offHand; }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }
}
