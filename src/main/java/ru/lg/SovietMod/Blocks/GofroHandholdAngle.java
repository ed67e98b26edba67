/*
 * Builds a directional corner block from four thin edge panels, each a tenth of a block thick,
 * which FACING combines into an L-shaped collision shape. The state defaults to NORTH. Selection
 * uses one panel. The ray-trace override tests all four panels and returns the first hit among the
 * two that form the current corner, and collision adds those same two panels. The per-state
 * collision box method ignores the state and always yields the south panel.
 */
package ru.lg.SovietMod.Blocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;

public class GofroHandholdAngle extends BasicBlockSideWithCustomModel {
	
	/**
	 * Corners are given in mixed order, and the box constructor sorts each axis. After sorting,
	 * index 0 is the south strip (z 0.9–1), 1 the north strip (z 0–0.1), 2 the west strip (x
	 * 0–0.1) and 3 the east strip (x 0.9–1), all full height.
	 */
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] {
		new AxisAlignedBB( 0, 0, 1,   1, 1, 0.9),
		new AxisAlignedBB( 0, 0, 0.1, 1, 1, 0),
		new AxisAlignedBB( 0.1, 0, 1, 0, 1, 0),
		new AxisAlignedBB( 1, 0, 0,   0.9, 1, 1)};

	public GofroHandholdAngle(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
		// A state that keeps this NORTH default gets the north and east panels for collision.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	/**
	 * The outline picks one panel per facing: SOUTH gives the south strip, WEST the west strip,
	 * EAST the east strip, and anything else the north strip. The second panel of the corner is
	 * not outlined.
	 */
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
	
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		// Returns the south panel for every state and position.
		return SIDE_AABB[0];
	}
	
	/**
	 * Start and end are shifted by pos, intersected with the box, and the hit point is shifted
	 * back; the result is null on a miss. Example: at pos (0,70,0), a ray from (0.5,70.5,-1) to
	 * (0.5,70.5,2) meets the north strip at z 0, on its north face.
	 */
	protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB boundingBox) {
      Vec3d vec3d = start.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
      Vec3d vec3d1 = end.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
      RayTraceResult raytraceresult = boundingBox.func_72327_a(vec3d, vec3d1);
      return raytraceresult == null ? null : new RayTraceResult(raytraceresult.field_72307_f.func_72441_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), raytraceresult.field_178784_b, pos);
   }

	public RayTraceResult func_180636_a(IBlockState blockState, World world, BlockPos pos, Vec3d start, Vec3d end){
		// Every panel is intersected first, all at pos; the switch then uses only two of the four
		// results.
		RayTraceResult hits[] = {
				func_185503_a(pos, start, end, SIDE_AABB[0]),
				func_185503_a(pos, start, end, SIDE_AABB[1]),
				func_185503_a(pos, start, end, SIDE_AABB[2]),
				func_185503_a(pos, start, end, SIDE_AABB[3]),
		};
		
		// With d1 at zero, the distance test passes for any hit that is not exactly at end. The
		// first listed panel of the pair therefore wins even when the second lies nearer to start.
		double d1 = 0.0D;
		// The pairs match the collision corner: SOUTH checks west then south, WEST checks north
		// then west, EAST checks south then east, and the rest check north then east. If neither
		// passes, the preset result is returned, which may be null.
		switch (blockState.func_177229_b(FACING)) {
			case SOUTH: // S
			{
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
				RayTraceResult hit = hits[0];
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
	
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
		// Adds the facing's two panels, each only if it meets entityBox once moved to pos. SOUTH
		// gives south and west, WEST gives north and west, EAST gives south and east, and NORTH or
		// any other value gives north and east, so an entity is blocked on two adjacent sides.
		switch (state.func_177229_b(FACING)) {
		case SOUTH:
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[0]);
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[2]);
			return;
		case WEST:
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[1]);
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[2]);
			return;
		case EAST:
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[0]);
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[3]);
			return;
		default:
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[1]);
			func_185492_a(pos, entityBox, collidingBoxes, SIDE_AABB[3]);
			return;
		}
	}
}
