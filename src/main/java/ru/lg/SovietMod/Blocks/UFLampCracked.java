/*
 * Cracked wall-lamp block with no toggling or sound. It only supplies an outline box: the same
 * thin slab against one side of the block that UFLamp uses, chosen by facing.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;

public class UFLampCracked extends BasicBlockSideWithCustomModel 
{
	
	public UFLampCracked(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
	}

	/**
	 * Same table as UFLamp: 0 south, 1 north, 2 west, 3 east edge, each 0.2 deep at height
	 * 0.50..0.69. Reversed min/max pairs are sorted by the constructor.
	 */
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] { 
		new AxisAlignedBB(0.00, 0.50, 1.00, 1.00, 0.69, 0.80), 
		new AxisAlignedBB(0.00, 0.50, 0.00, 1.00, 0.69, 0.20),
		new AxisAlignedBB(0.00, 0.50, 0.00, 0.20, 0.69, 1.00),
		new AxisAlignedBB(1.00, 0.50, 0.00, 0.80, 0.69, 1.00)};

	@Override
	public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess source, BlockPos pos) 
	{

		// Example: facing EAST returns index 3, the slab from x 0.8 to 1.0. Any value other than
		// the four listed falls to index 1.
		switch (blockState.func_177229_b(FACING))
        {
	        case NORTH:
	        default:
	    		return SIDE_AABB[1];
	        case EAST:
	        	return SIDE_AABB[3];
	        case SOUTH:
	        	return SIDE_AABB[0];
	        case WEST:
	        	return SIDE_AABB[2];
        }
	}

}
