/*
 * Builds a directional fence block whose shape depends on its FACING value. A fixed table of four
 * boxes supplies the selection box, the collision boxes and the candidates for ray hits. The
 * ray-trace override tests the ray against every box, then takes a facing-specific pair and
 * returns the first of the two that the ray hits. For SOUTH the shape spreads beyond the block's
 * own cell: the wide box reaches one block west, east and up, and collision copies are added in
 * the neighbouring and upper cells. Picking the block always yields the po_2_down block from
 * RegBlocks.
 */
package ru.lg.SovietMod.Blocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;
import ru.lg.SovietMod.RegBlocks;

public class Fence_PO_2 extends BasicBlockSideWithCustomModel {
	
	/**
	 * Boxes are in block-local units. Index 0 spans three cells along x (-1 to 2) and two cells in
	 * height, so the position it is anchored to decides which neighbours it covers. Index 1 is a
	 * thin east-west panel through the centre, and indices 2 and 3 are the same north-south panel.
	 */
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] {
		new AxisAlignedBB(-1, 0, 0.25,    2, 2.00, 0.75),
		new AxisAlignedBB( 0, 0, 0.25,    1, 1.00, 0.75),
		new AxisAlignedBB( 0.25, 0, 0,    0.75, 1.00, 1),
		new AxisAlignedBB( 0.25, 0, 0,    0.75, 1.00, 1)};

	public Fence_PO_2(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
	}

	/**
	 * Moves both ray ends into the box's local frame by subtracting pos, intersects that segment
	 * with the box, then shifts the hit point back to world space and rebuilds the result with the
	 * hit side and pos. Returns null when the segment misses. Example: with pos (10,64,5), a start
	 * of (10.5,65,4) becomes (0.5,1,-1) before the test.
	 */
	protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB boundingBox) {
      Vec3d vec3d = start.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
      Vec3d vec3d1 = end.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
      RayTraceResult raytraceresult = boundingBox.func_72327_a(vec3d, vec3d1);
      return raytraceresult == null ? null : new RayTraceResult(raytraceresult.field_72307_f.func_72441_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), raytraceresult.field_178784_b, pos);
   }

	public RayTraceResult func_180636_a(IBlockState blockState, World world, BlockPos pos, Vec3d start, Vec3d end){
		// All four boxes are tested up front, all at pos, where the outline draws them.
		RayTraceResult hits[] = {
				func_185503_a(pos, start, end, SIDE_AABB[0]),
				func_185503_a(pos, start, end, SIDE_AABB[1]),
				func_185503_a(pos, start, end, SIDE_AABB[2]),
				func_185503_a(pos, start, end, SIDE_AABB[3]),
		};
		
		// d1 starts at zero, so any candidate whose hit point lies off the ray end (squared
		// distance above zero) passes the test and is returned at once. The order of the checks,
		// not the distance, decides which hit wins.
		double d1 = 0.0D;
		// Each facing checks two candidates in turn and otherwise returns a preset result: SOUTH
		// tries 2 then 0, WEST tries 1 then 2, and EAST and any other facing try 1 then 3.
		switch (blockState.func_177229_b(FACING)) {
			case SOUTH: // S
			{
				// The fallback is hits[0], so when box 2 is missed the result is the wide box's hit or
				// null.
				RayTraceResult hit = hits[2];
				if (hit != null) {
                    double d0 = hit.field_72307_f.func_72436_e(end);

                    if (d0 > d1)
                    {
                        return hit;
                    }
				} hit = hits[0];
				if (hit != null) {
                    double d0 = hit.field_72307_f.func_72436_e(end);

                    if (d0 > d1)
                    {
                        return hit;
                    }
				}
                return hits[0];
			}
			case WEST: //W
			{
				RayTraceResult hit = hits[1];
				if (hit != null) {
                    double d0 = hit.field_72307_f.func_72436_e(end);
                    

                    if (d0 > d1)
                    {
                        return hit;
                    }
				} hit = hits[2];
				if (hit != null) {
                    double d0 = hit.field_72307_f.func_72436_e(end);

                    if (d0 > d1)
                    {
                        return hit;
                    }
                }
                return hits[2];
			}
			case EAST: //E
			{
				RayTraceResult hit = hits[1];
				if (hit != null) {
                    double d0 = hit.field_72307_f.func_72436_e(end);
                    

                    if (d0 > d1)
                    {
                        return hit;
                    }
				} hit = hits[3];
				if (hit != null) {
                    double d0 = hit.field_72307_f.func_72436_e(end);

                    if (d0 > d1)
                    {
                        return hit;
                    }
                }
                return hits[3];
			}
			default: //N
			{
				// NORTH and all other values land here; the fallback is hits[1], which is null when
				// both candidates miss.
				RayTraceResult hit = hits[1];
				if (hit != null) {
                    double d0 = hit.field_72307_f.func_72436_e(end);
                    

                    if (d0 > d1)
                    {
                        return hit;
                    }
				} hit = hits[3];
				if (hit != null) {
                    double d0 = hit.field_72307_f.func_72436_e(end);

                    if (d0 > d1)
                    {
                        return hit;
                    }
                }
                return hits[1];
			}
		}
	}
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		// Always gives the po_2_down block, whatever the state.
		return new ItemStack(RegBlocks.po_2_down);
	}
	
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
		// Each box is offset by the given position and added only when it intersects entityBox.
		// SOUTH adds box 0 at the west, east, upper-west, upper-east and upper cells, so the
		// barrier is wider and taller than the block's own cell. The other facings add two boxes
		// at pos.
		switch (state.func_177229_b(FACING)) {
		case SOUTH:
			func_185492_a(pos.func_177976_e(), entityBox, collidingBoxes, SIDE_AABB[0]);
			func_185492_a(pos.func_177974_f(), entityBox, collidingBoxes, SIDE_AABB[0]);
			func_185492_a(pos.func_177976_e().func_177984_a(), entityBox, collidingBoxes, SIDE_AABB[0]);
			func_185492_a(pos.func_177974_f().func_177984_a(), entityBox, collidingBoxes, SIDE_AABB[0]);
			func_185492_a(pos.func_177984_a(), entityBox, collidingBoxes, SIDE_AABB[0]);
			return;
		case WEST:
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[1]);
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[2]);
			return;
		case EAST:
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[1]);
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[3]);
			return;
		default:
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[1]);
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[3]);
			return;
		}
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// The selection outline uses one box per facing. Unlike the collision case, SOUTH's box 0
		// sits at pos itself, so the outline reaches one cell east, one cell west and one cell up
		// from this block.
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
