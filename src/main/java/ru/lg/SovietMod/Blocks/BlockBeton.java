/*
 * Folds six concrete looks into one block id. The VARIANT ordinal is the meta, the dropped item's
 * damage and each creative stack's damage. RegBlocks gives the block an item that places the
 * stack's damage back as meta, so a variant goes from world to item and back unchanged.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

import ru.lg.SovietMod.Blocks.Basic.BasicBlock;

/**
 * Concrete in three colours, each whole or cracked. The variant is the meta, and each variant
 * drops and places as its own item.
 */
public class BlockBeton extends BasicBlock {

	public static final PropertyEnum<EnumType> VARIANT = PropertyEnum.func_177709_a("variant", EnumType.class);

	public BlockBeton(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, EnumType.GRAY_BETON));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// The modulo keeps a meta above five inside the array, so meta 7 becomes index 1,
		// GRAY_BETON_CRACK.
		return this.func_176223_P().func_177226_a(VARIANT, EnumType.values()[meta % EnumType.values().length]);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Saved worlds and items hold this ordinal, so reordering or inserting constants changes
		// what existing blocks turn into.
		return state.func_177229_b(VARIANT).ordinal();
	}

	@Override
	public int func_180651_a(IBlockState state) {
		// A broken WHITE_BETON_CRACK has meta 5 and drops an item with damage 5, which places the
		// same variant again.
		return this.func_176201_c(state);
	}

	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		for (EnumType type : EnumType.values()) {
			// Lists one stack per variant in declaration order, with damage equal to the ordinal.
			items.add(new ItemStack(Item.func_150898_a(this), 1, type.ordinal()));
		}
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {VARIANT});
	}

	public enum EnumType implements IStringSerializable {
		GRAY_BETON, GRAY_BETON_CRACK, GREEN_BETON, GREEN_BETON_CRACK, WHITE_BETON, WHITE_BETON_CRACK;

		public String func_176610_l() {
			// The lower-cased name is the property value, for example green_beton_crack, and the
			// block's model files must use these exact strings.
			return this.name().toLowerCase();
		}
	}
}
