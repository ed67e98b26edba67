// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    int maxStackSize = 64;
    int maxDamage;
    boolean hasSubtypes;
    private String unlocalizedName;
    private CreativeTabs tabToDisplayOn;
    private final Map<String, Integer> harvestLevels = new HashMap<>();

    public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.getOrDefault(block, Items.field_190931_a); }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
    public Item func_77656_e(int maxDamage) { this.maxDamage = maxDamage; return this; }
    public Item func_77625_d(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    public Item func_77627_a(boolean hasSubtypes) { this.hasSubtypes = hasSubtypes; return this; }
    public CreativeTabs func_77640_w() { return tabToDisplayOn; }
    public int func_77647_b(int damage) { return 0; }

    public void setHarvestLevel(String toolClass, int level) { harvestLevels.put(toolClass, level); }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    /**
     * Only the tab set on the item matches here; the host also lists every item that has a tab
     * under the search tab.
     */
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_77640_w() == tab) items.add(new ItemStack(this));
    }

    @Override
    public String toString() { return "Item{" + getRegistryName() + "}"; }
}
