/*
 * Powered turnstile whose state holds FACING plus an ISPOWERED flag that a right-click toggles.
 * While the flag is false, both boxes are the full bar of the off block. When it is true, they
 * shrink to a stub covering a third of the block at one end, leaving the rest free to pass. Losing
 * redstone power, seen in the scheduled tick or a neighbour change, replaces it with turnstile_off
 * with the same facing, and the flag is dropped. Breaking or picking it yields the off turnstile
 * item.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;
import ru.lg.SovietMod.RegBlocks;

public class TurnStileOn extends BasicBlockSideWithCustomModel 
{

	/**
	 * Full bar, identical to the off block's, used while ISPOWERED is false.
	 */
	private static AxisAlignedBB[] COLLIS_SIDE_AABB = new AxisAlignedBB[] { 
			new AxisAlignedBB(0.00, 0.00, 0.35, 1.00, 1.5, 0.65), 
			new AxisAlignedBB(0.00, 0.00, 0.35, 1.00, 1.5, 0.65),
			new AxisAlignedBB(0.35, 0.00, 0.00, 0.65, 1.5, 1.00),
			new AxisAlignedBB(0.35, 0.00, 0.00, 0.65, 1.5, 1.00)};
	
	/**
	 * Stub boxes: index 0 is x 0..0.33, 1 is x 0.66..1, 2 is z 0..0.33 and 3 is z 0.66..1. Which
	 * end stays blocked depends on facing.
	 */
	private static AxisAlignedBB[] COLLIS_SIDE_AABB_ON = new AxisAlignedBB[] { 
			new AxisAlignedBB(0.00, 0.00, 0.35, 0.33, 1.5, 0.65), 
			new AxisAlignedBB(0.66, 0.00, 0.35, 1.00, 1.5, 0.65),
			new AxisAlignedBB(0.35, 0.00, 0.00, 0.65, 1.5, 0.33),
			new AxisAlignedBB(0.35, 0.00, 0.66, 0.65, 1.5, 1.00)};
	
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] { 
			new AxisAlignedBB(0.00, 0.00, 0.35, 1.00, 1.00, 0.65), 
			new AxisAlignedBB(0.00, 0.00, 0.35, 1.00, 1.00, 0.65),
			new AxisAlignedBB(0.35, 0.00, 0.00, 0.65, 1.00, 1.00),
			new AxisAlignedBB(0.35, 0.00, 0.00, 0.65, 1.00, 1.00)};
	
	private static AxisAlignedBB[] SIDE_AABB_ON = new AxisAlignedBB[] { 
			new AxisAlignedBB(0.00, 0.00, 0.35, 0.33, 1.0, 0.65), 
			new AxisAlignedBB(0.66, 0.00, 0.35, 1.00, 1.0, 0.65),
			new AxisAlignedBB(0.35, 0.00, 0.00, 0.65, 1.0, 0.33),
			new AxisAlignedBB(0.35, 0.00, 0.66, 0.65, 1.0, 1.00)};
	
	/**
	 * Saved under the name "is_p". It must be listed in the state container below, or states
	 * cannot carry it.
	 */
	public static final PropertyBool ISPOWERED = PropertyBool.func_177716_a("is_p");
	
	public TurnStileOn(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) 
	{
		super(materialIn, name, hardness, resistanse, soundtype);
		
		// Both properties get a starting value; a fresh turnstile_on begins with ISPOWERED false.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ISPOWERED, false));
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
        // Every property set through the state methods in this class must appear in this list.
        return new BlockStateContainer(this, new IProperty[] {FACING, ISPOWERED});
    }
	
	// Low bits hold the horizontal facing, bit 8 the powered flag
	@Override
	public IBlockState func_176203_a(int meta)
    {
        // The facing is the horizontal index taken modulo 4, so bit 8 never disturbs it. For
        // example, meta 10 gives 10 % 4 = 2, which is NORTH, and 10 & 8 is non-zero, so the state
        // is powered.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(ISPOWERED, (meta & 8) > 0);
    }
	
	@Override
	public int func_176201_c(IBlockState state)
    {
        // The horizontal index 0..3 fits in the two low bits. For example, NORTH (2) with the flag
        // set gives 2 | 8 = 10, which the method above turns back into the same state.
        int i = 0;
        i = i | state.func_177229_b(FACING).func_176736_b();

        if (state.func_177229_b(ISPOWERED))
        {
            i |= 8;
        }

        return i;
    }
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		if (!worldIn.field_72995_K)
		{
			// The inverse of the off block's check: here it is the absence of power that causes
			// the swap.
			if (!worldIn.func_175640_z(pos))
			{
				
				// turnstile_off carries only FACING, so ISPOWERED is lost. When power returns, the
				// gate always comes back closed.
				worldIn.func_175656_a(pos, RegBlocks.turnstile_off.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			}
		}
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if (!worldIn.field_72995_K)
		{
			// Same power check as the tick, triggered by neighbour updates.
			if (!worldIn.func_175640_z(pos))
			{
				
				worldIn.func_175656_a(pos, RegBlocks.turnstile_off.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			}
		}
	}
	
	
	
	/**
	 * Flips ISPOWERED on the server. Both sides return true, so the click counts as handled on
	 * client and server alike.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		
		if (!worldIn.field_72995_K)
        {
		
			if (state.func_177229_b(ISPOWERED) == false)
			{
				
				// Setting FACING to its own value leaves it unchanged; only ISPOWERED differs in
				// the new state.
				worldIn.func_175656_a(pos, state.func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(ISPOWERED, true));
			}
			
			else if (state.func_177229_b(ISPOWERED) == true)
			{
				
				worldIn.func_175656_a(pos, state.func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(ISPOWERED, false));
			}
			
			return true;
		}
		else
		{
			return true;
		}
	}
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {	
		// Pick-block gives the off turnstile, since only that variant is offered as an item.
		return new ItemStack(RegBlocks.turnstile_off);
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
		// The drop is the off turnstile item, whatever state this block was in.
		return Item.func_150898_a(RegBlocks.turnstile_off);
    }
	
	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) 
	{
		// First the array is chosen by ISPOWERED, then the index by facing. For example, EAST and
		// powered returns COLLIS_SIDE_AABB_ON[2], z 0..0.33 up to 1.5.
		if (state.func_177229_b(ISPOWERED) == false)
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
		else
		{
			switch (state.func_177229_b(FACING))
	        {
		        case NORTH:
		        default:
		    		return COLLIS_SIDE_AABB_ON[0];
		        case EAST:
		        	return COLLIS_SIDE_AABB_ON[2];
		        case SOUTH:
		        	return COLLIS_SIDE_AABB_ON[1];
		        case WEST:
		        	return COLLIS_SIDE_AABB_ON[3];
	        }
		}
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess source, BlockPos pos) 
	{
		
		// Same selection as the collision box, using the 1.0-tall arrays.
		if (blockState.func_177229_b(ISPOWERED) == false)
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
		else
		{
			switch (blockState.func_177229_b(FACING))
	        {
		        case NORTH:
		        default:
		        	return SIDE_AABB_ON[0];
		        case EAST:
		        	return SIDE_AABB_ON[2];
		        case SOUTH:
		        	return SIDE_AABB_ON[1];
		        case WEST:
		        	return SIDE_AABB_ON[3];
	        }
		}
	}
	
}
