package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * The opening leaf of the window, with the same facing and BROKEN flag.
 */
public class SovietWindowLeaf extends SovietWindow {

	public SovietWindowLeaf(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
	}
}
