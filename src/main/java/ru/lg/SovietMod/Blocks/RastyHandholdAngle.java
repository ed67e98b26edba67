package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;

/**
 * The rusty handhold corner. Its selection box is one 0.2-thick full-height panel per facing; the
 * outline drawn by DrawCollisionBoxAngle adds the second arm of the corner around it.
 */
public class RastyHandholdAngle extends BasicBlockSideWithCustomModel {

	/**
	 * Index 0 is the south panel (z 0.8–1), 1 the north panel (z 0–0.2), 2 the west panel (x 0–0.2)
	 * and 3 the east panel (x 0.8–1).
	 */
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] {
		new AxisAlignedBB(0, 0, 0.8, 1, 1, 1),
		new AxisAlignedBB(0, 0, 0, 1, 1, 0.2),
		new AxisAlignedBB(0, 0, 0, 0.2, 1, 1),
		new AxisAlignedBB(0.8, 0, 0, 1, 1, 1)};

	public RastyHandholdAngle(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		switch (state.func_177229_b(FACING)) {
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
}
