/*
 * Places a panel entity against a wall on right-click. Only side faces are accepted, and the
 * entity goes in the space next to the clicked face, turned to face it.
 */
package ru.lg.SovietMod.Items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.lg.SovietMod.Entity.EntityDspPanel1;

/**
 * Hangs an EntityDspPanel1 on the clicked side face of a block, facing out from it.
 */
public class ItemDspPanel1 extends Item {

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (facing == EnumFacing.DOWN || facing == EnumFacing.UP) {
			// Top and bottom faces are refused, and no item is used.
			return EnumActionResult.FAIL;
		}
		// The panel is built on the block next to the clicked one, on the clicked face's side.
		EntityDspPanel1 panel = new EntityDspPanel1(world, pos.func_177972_a(facing), facing);
		// The entity is added only to the server's world; the client world skips spawning it.
		if (!world.field_72995_K) {
			panel.func_184523_o();
			world.func_72838_d(panel);
		}
		// Takes one item from the held stack on both sides.
		player.func_184586_b(hand).func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
