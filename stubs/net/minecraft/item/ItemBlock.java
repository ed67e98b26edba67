// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The item of a block: using it on a face places the block in front of that face. */
public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_77640_w() == tab) field_150939_a.func_149666_a(tab, items);
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only air counts as free here; the host also places into the clicked block itself when it
        // is replaceable, such as tall grass, and checks that the player may edit there.
        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) return EnumActionResult.FAIL;
        IBlockState state = field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, func_77647_b(stack.func_77952_i()), player, hand);
        if (world.func_180501_a(pos, state, 11)) {
            IBlockState placed = world.func_180495_p(pos);
            if (placed.func_177230_c() == field_150939_a) field_150939_a.func_180633_a(world, pos, placed, player, stack);
            stack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }
}
