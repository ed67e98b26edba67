// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Block block) { this(Item.func_150898_a(block)); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }
    public ItemStack(Item item, int count, int meta) { this.item = item; this.count = count; this.damage = Math.max(0, meta); }

    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190918_g(int amount) { count -= amount; }
    public int func_77952_i() { return damage; }

    /** Wears the stack down; past its durability it breaks. Players in creative wear nothing. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (item == null || item.maxDamage <= 0 || item.hasSubtypes) return;
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        // The full amount is added here; the host lets the Unbreaking enchantment skip points and
        // plays the break sound when the stack breaks.
        damage += amount;
        if (damage > item.maxDamage) {
            func_190918_g(1);
            damage = 0;
        }
    }

    @Override
    public String toString() { return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + damage; }
}
