package ru.lg.SovietMod.Blocks.Basic;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.lg.SovietMod.SovietCore;

/**
 * A two-block door of the mod. A right-click on either half opens or closes the door, which is kept
 * in the lower half, and plays the door's own sound.
 */
public abstract class BasicBlockDoor extends BlockDoor {

	public BasicBlockDoor(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistanse);
		this.func_149672_a(soundtype);
		this.func_149647_a(SovietCore.tabMain);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		BlockPos lower = state.func_177229_b(HALF) == BlockDoor.EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
		IBlockState lowerState = lower.equals(pos) ? state : worldIn.func_180495_p(lower);
		if (lowerState.func_177230_c() != this) return false;
		worldIn.func_180501_a(lower, lowerState.func_177231_a(OPEN), 10);
		worldIn.func_184133_a(playerIn, pos, getSound(), SoundCategory.BLOCKS, 1.0F, 1.0F);
		return true;
	}

	/**
	 * The sound played when the door opens or closes.
	 */
	public abstract SoundEvent getSound();
}
