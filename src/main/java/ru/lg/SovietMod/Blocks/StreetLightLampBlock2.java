/*
 * A second lamp top with a lit and a dark instance, each owning an isOn flag shared by all of its
 * blocks. On the server a right-click swaps the position to the other instance with the same
 * FACING. A neighbour change sets the lit instance when the position is powered and the dark one
 * otherwise. Placing the block sets the flag and starts a cycle of scheduled ticks every 21 ticks
 * that buzzes while the flag is on.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.lg.SovietMod.RegBlocks;
import ru.lg.SovietMod.RegSounds;
import ru.lg.SovietMod.StreetLightBlock;

public class StreetLightLampBlock2 extends StreetLightBlock{

	/**
	 * This flag belongs to the block instance, so all lamps of this variant share it: it is the
	 * variant's own state.
	 */
	private boolean isOn;

	public StreetLightLampBlock2(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype, boolean isOn) {
		super(materialIn, name, hardness, resistanse, soundtype);
		this.isOn = isOn;
		// Only the lit instance gets full light value.
		if(isOn == true){
			this.func_149715_a(1.0F);
		}
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
			EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX,
			float hitY, float hitZ) {
		if(worldIn.field_72995_K){
		}
		
		if(!worldIn.field_72995_K){
			// States are shared per property combination, so == matches only the lit instance with
			// this FACING. It then swaps to dark and returns, so the second check cannot swap it
			// back.
			if(worldIn.func_180495_p(pos) == RegBlocks.sl_top_2_on.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
				((StreetLightLampBlock2) RegBlocks.sl_top_2_off).isOn = false;
				worldIn.func_175656_a(pos, RegBlocks.sl_top_2_off.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));	
				return true;
			}
			
			if(worldIn.func_180495_p(pos) == RegBlocks.sl_top_2_off.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
				((StreetLightLampBlock2) RegBlocks.sl_top_2_on).isOn = true;
				worldIn.func_175656_a(pos, RegBlocks.sl_top_2_on.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));	
				return true;
			}
		}
		// This is reached on the client, and when neither instance with this FACING is present,
		// and the click is still reported as handled.
		return true;
	}
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		// Picking either instance yields the dark instance's item.
		return new ItemStack(RegBlocks.sl_top_2_off);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		if(!worldIn.field_72995_K){
			if(this.isOn){
			}
			
			if(!this.isOn && worldIn.func_175640_z(pos)){
			}
			
			// Exactly one of this branch and the next runs, chosen by whether the position
			// receives redstone power.
			if(worldIn.func_175640_z(pos)){
				((StreetLightLampBlock2) RegBlocks.sl_top_2_on).isOn = true;
				worldIn.func_175656_a(pos, RegBlocks.sl_top_2_on.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));	
			}
			
			if(!(worldIn.func_175640_z(pos))){
				((StreetLightLampBlock2) RegBlocks.sl_top_2_off).isOn = false;
				worldIn.func_175656_a(pos, RegBlocks.sl_top_2_off.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));	
			}
		}
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		// Sets the shared flag from the variant placed, whether the position is powered or not.
		if(worldIn.func_180495_p(pos) == RegBlocks.sl_top_2_off.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
			this.isOn = false;
			if(worldIn.func_175640_z(pos)){
				this.isOn = false;
			}
		}
		
		if(worldIn.func_180495_p(pos) == RegBlocks.sl_top_2_on.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
			this.isOn = true;
			if(worldIn.func_175640_z(pos)){
				this.isOn = true;
			}
		}
        // This starts the tick cycle 21 ticks ahead with priority 0.
        worldIn.func_180497_b(pos, this, 21, 0);
    }
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		// Rescheduling first keeps the cycle running every 21 ticks for as long as the block
		// stays, even on ticks when nothing plays.
		worldIn.func_180497_b(pos, this, 21, 0);
		if(!worldIn.field_72995_K){
			if(this.isOn && !worldIn.func_175640_z(pos)){
				worldIn.func_184133_a(null, pos, RegSounds.lum_lamp_buzz, SoundCategory.BLOCKS, 0.1F, 1.0F);
			}
			// A lit lamp buzzes once in that tick, powered or not.
			if(this.isOn && worldIn.func_175640_z(pos)){
				worldIn.func_184133_a(null, pos, RegSounds.lum_lamp_buzz, SoundCategory.BLOCKS, 0.1F, 1.0F);
			}
		}
	}
}
