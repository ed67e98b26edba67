/*
 * A street light built from two instances of one class, one lit and one dark, each with its own
 * isOn flag. On the server a right-click swaps the position to the other instance with the same
 * FACING. A neighbour change picks the instance by whether the position receives redstone power,
 * and sounds when the flag and the power disagree. The pick-block item is always the dark
 * instance.
 */
package ru.lg.SovietMod.Blocks;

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

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;
import ru.lg.SovietMod.RegBlocks;
import ru.lg.SovietMod.RegSounds;

public class StreetLight extends BasicBlockSideWithCustomModel{
	
	/**
	 * This field is shared by every placed block of the same instance, not stored per position: it
	 * is the variant's own state.
	 */
	private boolean isOn;
	
	public StreetLight(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype, boolean isOn) {
		super(materialIn, name, hardness, resistanse, soundtype);
		this.isOn = isOn;
		// Only the lit instance gets full light value, and the dark one keeps the inherited value.
		if(isOn == true){
			this.func_149715_a(1.0F);
		}
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		// States are shared per property combination, so == holds only when the world holds the
		// dark instance with this FACING; the inner power test leaves the result unchanged.
		if(worldIn.func_180495_p(pos) == RegBlocks.street_light_false.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
			this.isOn = false;
			if(worldIn.func_175640_z(pos)){
				this.isOn = false;
			}
		}
		
		if(worldIn.func_180495_p(pos) == RegBlocks.street_light_true.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
			this.isOn = true;
			if(worldIn.func_175640_z(pos)){
				this.isOn = true;
			}
		}
		
        // This schedules an update for this position 20 ticks ahead with priority 0.
        worldIn.func_180497_b(pos, this, 20, 0);
    }

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
			EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX,
			float hitY, float hitZ) {
		// The client plays the switch sound locally at the block's corner coordinates, and the
		// server does the swap.
		if(worldIn.field_72995_K){
			worldIn.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
					RegSounds.lum_lamp_enable, SoundCategory.BLOCKS, 0.1F, 1.0F, true);
		}
		
		if(!worldIn.field_72995_K){
			// A lit lamp becomes the dark instance and returns at once, so the check below cannot
			// swap it back.
			if(worldIn.func_180495_p(pos) == RegBlocks.street_light_true.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
				((StreetLight) RegBlocks.street_light_false).isOn = false;
				worldIn.func_175656_a(pos, RegBlocks.street_light_false.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));	
				return true;
			}
			
			if(worldIn.func_180495_p(pos) == RegBlocks.street_light_false.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))){
				((StreetLight) RegBlocks.street_light_true).isOn = true;
				worldIn.func_175656_a(pos, RegBlocks.street_light_true.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));	
				return true;
			}
		}
		return true;
	}
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(RegBlocks.street_light_false);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		if(!worldIn.field_72995_K){
			// The sound plays only when the flag disagrees with the power, for example a lit
			// instance whose position has just lost power.
			if(this.isOn && !worldIn.func_175640_z(pos)){
				worldIn.func_184133_a(null, pos, RegSounds.lum_lamp_enable, SoundCategory.BLOCKS, 0.08F, 1.0F);
			}
			
			if(!this.isOn && worldIn.func_175640_z(pos)){
				worldIn.func_184133_a(null, pos, RegSounds.lum_lamp_enable, SoundCategory.BLOCKS, 0.08F, 1.0F);
			}
			
			// Exactly one of this branch and the next runs, so the position ends as the lit
			// instance when powered and the dark one otherwise.
			if(worldIn.func_175640_z(pos)){
				((StreetLight) RegBlocks.street_light_true).isOn = true;
				worldIn.func_175656_a(pos, RegBlocks.street_light_true.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));	
			}
			
			if(!(worldIn.func_175640_z(pos))){
				((StreetLight) RegBlocks.street_light_false).isOn = false;
				worldIn.func_175656_a(pos, RegBlocks.street_light_false.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));	
			}
		}
	}	
}
