/*
 * Unpowered turnstile that replaces itself with the turnstile_on block, keeping its facing, once
 * redstone power reaches its position. The scheduled tick and the neighbour-change handler run the
 * same server-side check, so the swap happens on whichever runs first. Both boxes are a 0.3-wide
 * bar across the block, oriented by facing. The collision box reaches 1.5 blocks, above the 1.0
 * outline box, which keeps entities from jumping over it.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;
import ru.lg.SovietMod.RegBlocks;

public class TurnStileOff extends BasicBlockSideWithCustomModel{

	public TurnStileOff(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
		
		// NORTH is only the starting default. Every swap copies FACING across, so the turnstile
		// keeps its orientation through on/off cycles.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// Only the server changes blocks; clients get the new state from it.
		if (!worldIn.field_72995_K)
		{
			if (worldIn.func_175640_z(pos))
			{
				
				// Takes turnstile_on's default state, where ISPOWERED is false, and copies this
				// block's FACING into it. For example, an off turnstile facing EAST becomes an on
				// turnstile facing EAST with its bar still closed.
				worldIn.func_175656_a(pos, RegBlocks.turnstile_on.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			}
		}
	}
	
	/**
	 * Same check as the tick, run when an adjacent block changes, such as a lever placed or
	 * flipped next to it.
	 */
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if (!worldIn.field_72995_K)
		{
			if (worldIn.func_175640_z(pos))
			{
				
				worldIn.func_175656_a(pos, RegBlocks.turnstile_on.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			}
		}
	}
	
	/**
	 * Index 0 and 1 span the X axis for NORTH/SOUTH, and 2 and 3 span Z for EAST/WEST. Each pair
	 * is identical, so opposite facings share one box.
	 */
	private static AxisAlignedBB[] COLLIS_SIDE_AABB = new AxisAlignedBB[] { 
			new AxisAlignedBB(0.00, 0.00, 0.35, 1.00, 1.5, 0.65), 
			new AxisAlignedBB(0.00, 0.00, 0.35, 1.00, 1.5, 0.65),
			new AxisAlignedBB(0.35, 0.00, 0.00, 0.65, 1.5, 1.00),
			new AxisAlignedBB(0.35, 0.00, 0.00, 0.65, 1.5, 1.00)};
	
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] { 
		new AxisAlignedBB(0.00, 0.00, 0.35, 1.00, 1.00, 0.65), 
		new AxisAlignedBB(0.00, 0.00, 0.35, 1.00, 1.00, 0.65),
		new AxisAlignedBB(0.35, 0.00, 0.00, 0.65, 1.00, 1.00),
		new AxisAlignedBB(0.35, 0.00, 0.00, 0.65, 1.00, 1.00)};
	
	/**
	 * Example: facing EAST returns index 2, a bar from x 0.35 to 0.65 that runs the full length in
	 * z. Any other value falls through to the default, index 0.
	 */
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) 
	{
		switch (state.func_177229_b(FACING))
        {
	        case NORTH:
	        default:
	    		return COLLIS_SIDE_AABB[0];
	        case EAST:
	        	return COLLIS_SIDE_AABB[2];
	        case SOUTH:
	        	return COLLIS_SIDE_AABB[1];
	        case WEST:
	        	return COLLIS_SIDE_AABB[3];
        }
	}
	
	/**
	 * Outline box with the same footprint and facing mapping as the collision box, capped at
	 * height 1.0.
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess source, BlockPos pos) 
	{
		
		switch (blockState.func_177229_b(FACING))
        {
	        case NORTH:
	        default:
	    		return SIDE_AABB[0];
	        case EAST:
	        	return SIDE_AABB[2];
	        case SOUTH:
	        	return SIDE_AABB[1];
	        case WEST:
	        	return SIDE_AABB[3];
        }
	}
	
}
