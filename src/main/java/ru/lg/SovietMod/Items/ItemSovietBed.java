package ru.lg.SovietMod.Items;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.SovietBed;
import ru.lg.SovietMod.RegBlocks;

/**
 * Places the bed on the top of a block: the foot on the clicked block and the head one block on in
 * the player's facing, both facing that way.
 */
public class ItemSovietBed extends Item {

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) {
			return EnumActionResult.SUCCESS;
		}
		if (facing != EnumFacing.UP) {
			return EnumActionResult.FAIL;
		}
		BlockPos foot = pos.func_177984_a();
		EnumFacing direction = EnumFacing.func_176733_a(player.field_70177_z);
		BlockPos head = foot.func_177972_a(direction);
		if (world.func_180495_p(foot).func_177230_c() != Blocks.field_150350_a || world.func_180495_p(head).func_177230_c() != Blocks.field_150350_a) {
			return EnumActionResult.FAIL;
		}
		IBlockState bed = RegBlocks.soviet_bed.func_176223_P().func_177226_a(SovietBed.FACING, direction);
		// Both halves are set before anyone is told, so neither sees the other missing.
		world.func_180501_a(foot, bed.func_177226_a(SovietBed.PART, SovietBed.EnumHalf.FOOT), 10);
		world.func_180501_a(head, bed.func_177226_a(SovietBed.PART, SovietBed.EnumHalf.HEAD), 10);
		world.func_175685_c(foot, RegBlocks.soviet_bed, false);
		world.func_175685_c(head, RegBlocks.soviet_bed, false);
		player.func_184586_b(hand).func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
