/*
 * Adds a BROKEN flag to the facing side block and packs both into meta. The facing index fills
 * bits 0 and 1 and BROKEN sets bit 2, so the eight states use metas 0 to 7.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;

/**
 * A window that the hammer breaks. The horizontal index is kept in the low two bits of meta and BROKEN
 * adds 4.
 */
public class SovietWindow extends BasicBlockSideWithCustomModel {

	public static final PropertyBool BROKEN = PropertyBool.func_177716_a("broken");

	public SovietWindow(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
		// A new window faces north and starts whole.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(BROKEN, false));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Meta 6 gives facing index 2 (NORTH) after wrapping, and bit 4 set, so broken.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(BROKEN, (meta & 4) > 0);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		int meta = state.func_177229_b(FACING).func_176736_b();
		if (state.func_177229_b(BROKEN)) {
			// An east-facing broken window saves as 3 | 4 = 7, the highest meta used.
			meta |= 4;
		}
		return meta;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Both properties must be listed here, or the state cannot hold or return them.
		return new BlockStateContainer(this, new IProperty[] {FACING, BROKEN});
	}
}
