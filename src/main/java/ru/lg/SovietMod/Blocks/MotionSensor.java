/*
 * A wall-mounted sensor block that sets its IS_ACTIVE property while a living entity is nearby,
 * and reports 15 from both int side queries while active and 0 otherwise. Placement takes FACING
 * from the placer and schedules the first update. Each update reschedules itself every 10 ticks,
 * lists the entities inside the block's large per-facing box from FANTOM_AABB, and sets IS_ACTIVE
 * from whether that list is empty. A living entity passed to func_180634_a also sets IS_ACTIVE
 * directly and schedules an update 20 ticks out. FACING and IS_ACTIVE are packed into metadata,
 * while DOWN is recomputed from the block below whenever the state is resolved.
 */
package ru.lg.SovietMod.Blocks;

import java.util.List;
import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;

public class MotionSensor extends BasicBlockSideWithCustomModel {	
	 
	public static final PropertyBool IS_ACTIVE = PropertyBool.func_177716_a("is_active");
	/**
	 * DOWN is not stored in metadata; func_176221_a fills it in from canConnectTo, so it can only
	 * be true in a resolved state.
	 */
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");

	/**
	 * Detection boxes, one per facing, each one block wide and seven long. AxisAlignedBB sorts its
	 * corners, so (…1D…-6D) covers z from -6 to 1. Index 0 (SOUTH) reaches toward negative z, 1
	 * (NORTH and the default) toward positive z up to 7, 2 (WEST) toward positive x, and 3 (EAST)
	 * toward negative x.
	 */
	private static AxisAlignedBB[] FANTOM_AABB = new AxisAlignedBB[] {
		new AxisAlignedBB(0D, 0D, 1D, 1D, 1D, -6D),
		new AxisAlignedBB(0D, 0D, 0D, 1D, 1D, 7D),
		new AxisAlignedBB(0D, 0D, 0D, 7D, 1D, 1D),
		new AxisAlignedBB(1D, 0D, 0D, -6D, 1D, 1D)};
	
	/**
	 * Small shape hugging one block face: 0.53 wide, spanning y 0.3 to 0.75, and 0.19 deep. Index
	 * 0 sits at z 0.81–1 for SOUTH, 1 at z 0–0.19 for NORTH and the default, 2 at x 0–0.19 for
	 * WEST, and 3 at x 0.81–1 for EAST.
	 */
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] {
		new AxisAlignedBB(0.3 - 0.07D, 0.3D, 1.0D - 0.19D, 0.3D + 0.46D, 0.75D, 1D),
		new AxisAlignedBB(0.3 - 0.07D, 0.3D, 0.0D, 0.3D + 0.46D, 0.75D, 0.19D),
		new AxisAlignedBB(0D, 0.3D, 0.3D - 0.07D, 0.19D, 0.75D, 0.3D + 0.46D),
		new AxisAlignedBB(1.0D - 0.19D, 0.3D, 0.3D - 0.07D, 1D, 0.75D, 0.3D + 0.46D)};
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT_MIPPED;
	}
		
	public MotionSensor(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(IS_ACTIVE, false).func_177226_a(DOWN, false));
		this.func_149675_a(true);
	}
	
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Only DOWN changes here; FACING and IS_ACTIVE are copied through unchanged.
		return state.func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(IS_ACTIVE, state.func_177229_b(IS_ACTIVE)).func_177226_a(DOWN, canConnectTo(world, pos));
	}
	
	/**
	 * True when the state directly below answers true to func_185913_b; the world is only read,
	 * never written.
	 */
	private boolean canConnectTo(IBlockAccess world, BlockPos pos) {		
		IBlockState iblockstate = world.func_180495_p(pos.func_177977_b());	
		if(iblockstate.func_185913_b()){
			return true;
		}else{
			return false;
		}		
	}
		
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		EnumFacing facing = EnumFacing.func_176733_a(placer.func_70079_am());	
		// This first scheduled update is what starts the self-rescheduling loop in func_180650_b,
		// 40 ticks after placement. The state written next keeps IS_ACTIVE and DOWN from the
		// incoming state.
		world.func_175684_a(pos, state.func_177230_c(), 40);
		world.func_175656_a(pos, state.func_177226_a(FACING, facing));
	}
	
	public IBlockState func_176203_a(int meta) {		
		// Bit 8 gives IS_ACTIVE; the whole meta is passed to func_176231_b for FACING.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(IS_ACTIVE, (meta & 8) > 0);	
	}
	
	/**
	 * Inverse of func_176203_a: the horizontal index goes in the low bits and 8 is added when active,
	 * so a horizontal index of 3 with IS_ACTIVE stores 11. DOWN is left out because it is recomputed.
	 */
	public int func_176201_c(IBlockState state) {
		int i = 0;
		i |= state.func_177229_b(FACING).func_176736_b();
		if(state.func_177229_b(IS_ACTIVE)) {
			i |= 8;
		}	
		return i;
	}
	
	public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end) {
		// Hit tests use the box that blockState.func_185890_d gives for this position, not the
		// seven-block box from func_185496_a.
		return this.func_185503_a(pos, start, end, blockState.func_185890_d(worldIn, pos));
	}
	
	/**
	 * Returns SIDE_AABB in block-local coordinates, using the same facing-to-index mapping as the
	 * FANTOM_AABB switch.
	 */
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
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
	
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entityIn) {		
		// Only the server side reacts, and only to living entities. The 20-tick update lets
		// func_180650_b rescan the box and clear IS_ACTIVE once it is empty.
		if(!world.field_72995_K && entityIn instanceof EntityLivingBase){
			world.func_175656_a(pos, state.func_177226_a(IS_ACTIVE, true));
			world.func_175684_a(pos, state.func_177230_c(), 20);
		}	
	}
	
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if(!world.field_72995_K){
		// Rescheduling first keeps the 10-tick poll alive whatever the scan finds.
		world.func_175684_a(pos, state.func_177230_c(), 10);
		 // The state's box, offset by pos, gives world coordinates for the entity query; when it
		 // holds no entities, the else branch clears IS_ACTIVE.
		 List<? extends Entity> list = world.func_72839_b(null, state.func_185900_c(world, pos).func_186670_a(pos));
		
		if (!list.isEmpty()){ 
			if (state.func_177229_b(FACING) == EnumFacing.SOUTH) {
		world.func_175656_a(pos, state.func_177226_a(IS_ACTIVE, true));
		list = world.func_72839_b(null, FANTOM_AABB[0].func_186670_a(pos));	
			}
			if (state.func_177229_b(FACING) == EnumFacing.NORTH) {
				world.func_175656_a(pos, state.func_177226_a(IS_ACTIVE, true));
				list = world.func_72839_b(null, FANTOM_AABB[1].func_186670_a(pos));	
			}
			if (state.func_177229_b(FACING) == EnumFacing.WEST) {
				world.func_175656_a(pos, state.func_177226_a(IS_ACTIVE, true));
				list = world.func_72839_b(null, FANTOM_AABB[2].func_186670_a(pos));	
			}
			if (state.func_177229_b(FACING) == EnumFacing.EAST) {
				world.func_175656_a(pos, state.func_177226_a(IS_ACTIVE, true));
				list = world.func_72839_b(null, FANTOM_AABB[3].func_186670_a(pos));	
			}
		}else{
		world.func_175656_a(pos, state.func_177226_a(IS_ACTIVE, false));
		}
		}
	}
	
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		// Returns 15 while IS_ACTIVE is set and 0 otherwise, whatever the side.
		return blockState.func_177229_b(IS_ACTIVE) ? 15 : 0;
	}
	
	public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side){
		// Returns the same value as func_180656_a for every side.
		return func_180656_a(blockState, blockAccess, pos, side);
	}
	
	/**
	 * Unlike func_180646_a, this offsets the SIDE_AABB box by pos and so returns world
	 * coordinates.
	 */
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
		switch(state.func_177229_b(FACING)) {
		case SOUTH:
			return SIDE_AABB[0].func_186670_a(pos);
		case WEST:
			return SIDE_AABB[2].func_186670_a(pos);
		case EAST:
			return SIDE_AABB[3].func_186670_a(pos);
		default:
			return SIDE_AABB[1].func_186670_a(pos);
		}	
	}
	
	/**
	 * Returns the large detection box, which func_180650_b offsets by pos to find entities.
	 */
	public AxisAlignedBB func_185496_a(final IBlockState state, final IBlockAccess source, final BlockPos pos) {	
		switch(state.func_177229_b(FACING)) {
		case SOUTH:
			return FANTOM_AABB[0];
		case WEST:
			return FANTOM_AABB[2];
		case EAST:
			return FANTOM_AABB[3];
		default:
			return FANTOM_AABB[1];
		}	
	}	
	
	protected BlockStateContainer func_180661_e() {
        // FACING must be listed here alongside the two new properties, or the func_177226_a calls
        // on them in the constructor would throw.
        return new BlockStateContainer(this, new IProperty[] { FACING, IS_ACTIVE, DOWN });
    }
}
