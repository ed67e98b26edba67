/*
 * A wall lamp that exists as two block objects, RegBlocks.red_lamp (off) and
 * RegBlocks.red_lamp_on, and switches by replacing one with the other at the same FACING. A
 * right-click toggles between them. Neighbor updates pick the variant from func_175640_z(pos),
 * ignoring updates that come from lamp blocks. Once added, the lamp schedules a tick every 21
 * ticks that plays a buzz sound while isOn is set.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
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

public class RedLamp extends BasicBlockSideWithCustomModel {
	/**
	 * isOn belongs to the block object, not to the state at any position, so it is the variant's own
	 * state: each switch writes it on the variant it places, off false and on true.
	 */
	private boolean isOn;

	public RedLamp(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype, boolean isOn) {
		super(materialIn, name, hardness, resistanse, soundtype);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		this.isOn = isOn;
		// Only the on variant calls func_149715_a(0.5F).
		if(isOn){
			this.func_149715_a(0.5F);
		}
	}
	
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ){
		if(worldIn.field_72995_K){
			
		}
		if(!worldIn.field_72995_K){
			// Block states are shared instances, so comparing with == against each variant's
			// default state with this FACING tells which variant is placed. Any other state falls
			// through and still returns true.
			if(worldIn.func_180495_p(pos) == RegBlocks.red_lamp_on.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
			((RedLamp) RegBlocks.red_lamp).isOn = false;
			worldIn.func_175656_a(pos, RegBlocks.red_lamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			return true;
			}
			if(worldIn.func_180495_p(pos) == RegBlocks.red_lamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
					((RedLamp) RegBlocks.red_lamp_on).isOn = true;
					worldIn.func_175656_a(pos, RegBlocks.red_lamp_on.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
					return true;
				}
		}
		return true;
	}
	
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state){
        // Both variants give the off lamp's item.
        return  new ItemStack(RegBlocks.red_lamp);
    }
	
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos){
	        if(!worldIn.field_72995_K){
	            Block neighbor = worldIn.func_180495_p(fromPos).func_177230_c();
	            // Swapping a lamp notifies its neighbors; returning early for IncLamp, SovietLamp
	            // and RedLamp sources keeps a nearby lamp's swap from making this one recompute.
	            if(neighbor instanceof IncLamp || neighbor instanceof SovietLamp || neighbor instanceof RedLamp){
	            	return;
	            }
	            // The two checks are exclusive, so each update places exactly one variant, even if
	            // that variant is already in place.
	            if(worldIn.func_175640_z(pos)){
	            	((RedLamp) RegBlocks.red_lamp_on).isOn = true;
	            	worldIn.func_175656_a(pos, RegBlocks.red_lamp_on.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
	            }
	            if (!worldIn.func_175640_z(pos)){
	            	((RedLamp) RegBlocks.red_lamp).isOn = false;
	            	worldIn.func_175656_a(pos, RegBlocks.red_lamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
	             }	              
	          }	               
	    }
	
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state){
		// isOn is false for the off variant and true for the on variant, whatever
		// func_175640_z(pos) gives. The tick scheduled at the end starts the 21-tick loop.
		if (worldIn.func_180495_p(pos) == RegBlocks.red_lamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
			this.isOn = false;
			if(worldIn.func_175640_z(pos)){
				this.isOn = false;
			}
		}
		if (worldIn.func_180495_p(pos) == RegBlocks.red_lamp_on.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
			this.isOn = true;
			    if(worldIn.func_175640_z(pos)){
			    	this.isOn = true;
			    }
		}	
		worldIn.func_180497_b(pos, this, 21, 0);
	}
	
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand){
		// Rescheduling runs before the side check, so it happens on both sides. A lit lamp plays the
		// sound once per cycle at volume 0.1, powered or not.
		worldIn.func_180497_b(pos, this, 21, 0);	
		if(!worldIn.field_72995_K){
			if(this.isOn && !worldIn.func_175640_z(pos)){
				worldIn.func_184133_a(null, pos, RegSounds.lum_lamp_buzz, SoundCategory.BLOCKS, 0.1F, 1.0F);
			}
			if(this.isOn && worldIn.func_175640_z(pos)){
				worldIn.func_184133_a(null, pos, RegSounds.lum_lamp_buzz, SoundCategory.BLOCKS, 0.1F, 1.0F);
			}
		}
	}
	
	/**
	 * AxisAlignedBB sorts its corners, so reversed pairs are fine. Each box is 0.3 by 0.3, centred
	 * on the face at 0.35–0.65, and 0.35 deep. Index 0 is z 0.65–1 for SOUTH, 1 is z 0–0.35 for
	 * NORTH and the default, 2 is x 0–0.35 for WEST, and 3 is x 0.65–1 for EAST.
	 */
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] {
		new AxisAlignedBB(0.3 + 0.05D, 0.3D + 0.05D, 1.0D, 0.7D - 0.05D, 0.7D - 0.05D, 1D - 0.35D),
		new AxisAlignedBB(0.3 + 0.05D, 0.3D + 0.05D, 0.0D, 0.7D - 0.05D, 0.7D - 0.05D, 0.35D),
		new AxisAlignedBB(0D + 0.35D, 0.3D + 0.05D, 0.3D + 0.05D, 0D, 0.7D - 0.05D, 0.7D - 0.05D),
		new AxisAlignedBB(1.0D - 0.35D, 0.3D + 0.05D, 0.3D + 0.05D, 1D, 0.7D - 0.05D, 0.7D - 0.05D)};
	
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
}
