// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** An item stack lying in the world. */
public class EntityItem extends Entity {
    private final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.stack = stack;
        func_70107_b(x, y, z);
    }

    protected void func_70088_a() { }

    public ItemStack func_92059_d() { return stack; }
}
