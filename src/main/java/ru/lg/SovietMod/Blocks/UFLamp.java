/*
 * Wall lamp that swaps between the unlit uf_lamp and the lit uf_lamp_enb, keeping FACING, on a
 * right-click or when redstone power at its position changes. Before each swap it writes isOn on
 * the target variant's block object. That flag is shared by every lamp of that variant, not held
 * per position. Placing a lamp starts a 35-tick tick loop that plays a buzz sound while isOn is
 * true.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;
import ru.lg.SovietMod.RegBlocks;
import ru.lg.SovietMod.RegSounds;

/**
 * Wall lamp. Lit and unlit are separate registered blocks, uf_lamp_enb and uf_lamp, swapped in
 * place. isOn is stored on the block object, not in the block state: it is the variant's own.
 */
public class UFLamp extends BasicBlockSideWithCustomModel
{

	/**
	 * Read by the tick loop. It is set in the constructor, in onBlockAdded, and by other lamps
	 * writing through the RegBlocks references.
	 */
	private boolean isOn;
	
	/**
	 * The lit variant gets light 0.9F, which the game scales by 15 to a light value of 13. The
	 * unlit variant keeps the base class light level.
	 */
	public UFLamp(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype, boolean isOn) {
		super(materialIn, name, hardness, resistanse, soundtype);
		
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		
		this.isOn = isOn;
		
		if (isOn)
			this.func_149715_a(0.9F);
	}
	
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{	
		// The client only plays the switch sound locally; block changes happen on the server
		// branch.
		if (worldIn.field_72995_K)
			worldIn.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), RegSounds.enablelump, SoundCategory.BLOCKS, 0.7F, 1F, true);
		if (!worldIn.field_72995_K)
		{
			// Block states are shared instances, so == finds which variant with this facing is
			// present. For example, a lit lamp facing WEST matches uf_lamp_enb/WEST and is
			// replaced by uf_lamp/WEST.
			if (worldIn.func_180495_p(pos) == RegBlocks.uf_lamp_enb.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)))
			{
				((UFLamp) RegBlocks.uf_lamp).isOn = false;
				
				worldIn.func_175656_a(pos, RegBlocks.uf_lamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
				
				return true;
			}
			else if (worldIn.func_180495_p(pos) == RegBlocks.uf_lamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)))
			{
				((UFLamp) RegBlocks.uf_lamp_enb).isOn = true;
								
				worldIn.func_175656_a(pos, RegBlocks.uf_lamp_enb.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
				
				return true;
			}
		}
		// Reached on the client, and when the current state matches neither variant; the click
		// still counts as handled.
		return true;
	}
	
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {	
		return new ItemStack(RegBlocks.uf_lamp);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if (!worldIn.field_72995_K)
		{
			// The sound plays on every neighbour change, even when the lamp ignores it below.
			worldIn.func_184133_a(null, pos, RegSounds.enablelump, SoundCategory.BLOCKS, 0.7F, 1F);
			
			// fromPos is the block that changed; what is now there decides whether the lamp
			// reacts.
			IBlockState neighborState = worldIn.func_180495_p(fromPos);
    		Block neighbor = neighborState.func_177230_c();
			
			// Changes coming from neighbouring lamps are ignored
			if (neighbor instanceof IncLamp || neighbor instanceof UFLamp || neighbor instanceof RedLamp)
			{
				// Changes from these lamp types end here, before power is read, so a lamp swapping
				// next to this one does not toggle it.
				return;
			}
			
			else if (worldIn.func_175640_z(pos))
			{
				((UFLamp) RegBlocks.uf_lamp_enb).isOn = true;
				
				worldIn.func_175656_a(pos, RegBlocks.uf_lamp_enb.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			}
			
			// A separate if rather than an else: a powered lamp skips this branch, and only an
			// unpowered one is swapped to unlit.
			if (!worldIn.func_175640_z(pos))
			{
				((UFLamp) RegBlocks.uf_lamp).isOn = false;
				
				worldIn.func_175656_a(pos, RegBlocks.uf_lamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			}
		}
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// Decides isOn from the variant placed, powered or not: the unlit lamp is off and the lit
		// lamp is on. Then it starts the 35-tick buzz loop.
		if (worldIn.func_180495_p(pos) == RegBlocks.uf_lamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)))
    	{
			isOn = false;
			
    		if (worldIn.func_175640_z(pos))
    		{
    			isOn = false;
    		}
    	}
		
		if (worldIn.func_180495_p(pos) == RegBlocks.uf_lamp_enb.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)))
    	{
    		isOn = true;
    		
    		if (worldIn.func_175640_z(pos))
    		{
    			isOn = true;
    		}
        }
		
		// Delay 35, priority 0. The tick handler schedules again every time it runs, so this
		// starts a repeating loop at this position.
		worldIn.func_180497_b(pos, this, 35, 0);
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// Re-schedules itself so the buzzing sound repeats
		worldIn.func_180497_b(pos, this, 35, 0);
		
		// Plays the buzz once while isOn is set, whether the lamp is powered or not.
		if (worldIn.field_72995_K == false)
        {
			if (isOn == true && !worldIn.func_175640_z(pos))
			{
				worldIn.func_184133_a(null, pos, RegSounds.buzzlump, SoundCategory.BLOCKS, 0.9F, 1F);
			}
			
			if (this.isOn == true && worldIn.func_175640_z(pos))
			{
				worldIn.func_184133_a(null, pos, RegSounds.buzzlump, SoundCategory.BLOCKS, 0.9F, 1F);
			}
        }
	}
	
	/**
	 * Index 0 is the south edge (z 0.8..1), 1 north (z 0..0.2), 2 west (x 0..0.2) and 3 east (x
	 * 0.8..1), all at height 0.50..0.69. The constructor orders each min/max pair, so 1.00..0.80
	 * means the same as 0.80..1.00.
	 */
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] { 
		new AxisAlignedBB(0.00, 0.50, 1.00, 1.00, 0.69, 0.80), 
		new AxisAlignedBB(0.00, 0.50, 0.00, 1.00, 0.69, 0.20),
		new AxisAlignedBB(0.00, 0.50, 0.00, 0.20, 0.69, 1.00),
		new AxisAlignedBB(1.00, 0.50, 0.00, 0.80, 0.69, 1.00)};

	/**
	 * The facing picks the slab on that side. For example, NORTH returns index 1, the slab at z
	 * 0..0.2.
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess source, BlockPos pos) 
	{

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
