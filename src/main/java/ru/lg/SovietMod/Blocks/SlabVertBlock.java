/*
 * A vertical slab: a full-height, full-width plate 0.3 thick standing in the middle of the block
 * and turned by FACING. It returns false from both boolean shape queries for any state.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSide;

public class SlabVertBlock extends BasicBlockSide {

	
	public SlabVertBlock(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
	}
	
	/**
	 * Indexes 0 and 1 are the same plate at z 0.35–0.65; index 0 lists its corners reversed, which
	 * AxisAlignedBB sorts. Indexes 2 and 3 are the same plate at x 0.35–0.65, so north and south,
	 * and likewise east and west, give identical shapes.
	 */
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] {
		new AxisAlignedBB(0, 0, 1.0D - 0.65D, 1.0D, 1.0D, 0.65D),
		new AxisAlignedBB(0, 0, 0.35D, 1.0D, 1.0D, 0.65D),			
		new AxisAlignedBB(0.35D, 0, 0, 1.0D - 0.35D, 1.0D, 1.0D),
		new AxisAlignedBB(0.35D, 0, 0, 1.0D - 0.35D, 1.0D, 1.0D)};
	
	/**
	 * SOUTH, NORTH and the default take the z plate; WEST and EAST take the x plate.
	 */
	public AxisAlignedBB func_185496_a(final IBlockState state, final IBlockAccess source, final BlockPos pos) {
		switch(state.func_177229_b(FACING)) {
		case SOUTH:
			return SIDE_AABB[0];
		case WEST:
			return SIDE_AABB[2];
		case EAST:
			return SIDE_AABB[3];
		default:
			return SIDE_AABB[1];
		}	
	}
	
	public boolean func_149662_c(final IBlockState state) {
        return false;
    }

	public boolean func_149686_d(final IBlockState state) {
        return false;
    }
}
