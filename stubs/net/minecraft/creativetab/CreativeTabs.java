// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) { this.label = label; }

    public abstract ItemStack func_78016_d();

    /** Every registered item's stacks that show in this tab. */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) item.func_150895_a(this, items);
    }
}
