/*
 * Gives BasicBlock a four-way horizontal FACING property. Placement sets it from the placer, and
 * the meta conversions in both directions use the horizontal index, so the facing survives a save
 * and reload.
 */
package ru.lg.SovietMod.Blocks.Basic;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block turned to one of the four horizontal facings, taken from the placer's look and stored as
 * the horizontal index in meta.
 */
public class BasicBlockSide extends BasicBlock {

	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	public BasicBlockSide(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
		// Defaults to NORTH, so any state taken from the default state without a placer faces
		// north.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Only the four horizontal facings can come out of this angle lookup, which matches the
		// values FACING allows.
		EnumFacing facing = EnumFacing.func_176733_a(placer.func_70079_am());
		// Runs after the block is already in the world and overwrites its state with the turned
		// one.
		world.func_175656_a(pos, state.func_177226_a(FACING, facing));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// The horizontal lookup wraps its index modulo four, so bits above the low two, such as
		// SovietWindow's 4, do not change the facing.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// The horizontal index is SOUTH 0, WEST 1, NORTH 2, EAST 3, so a north-facing block saves
		// as meta 2.
		return state.func_177229_b(FACING).func_176736_b();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}
}
