package ru.lg.SovietMod;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;

/**
 * The lamp head on top of a street light post; each lamp variant builds on it.
 */
public class StreetLightBlock extends BasicBlockSideWithCustomModel {

	public StreetLightBlock(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
	}
}
