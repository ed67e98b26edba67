package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;

/**
 * The opening leaf of the modern window; a ModernWindow above or below joins to it.
 */
public class ModernWindowLeaf extends BasicBlockSideWithCustomModel {

	public ModernWindowLeaf(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
	}
}
