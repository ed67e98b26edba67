package ru.lg.SovietMod.Blocks.Basic;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import ru.lg.SovietMod.SovietCore;

/**
 * A plain block of the mod: registry and unlocalized name, hardness, resistance and sound, shown in
 * the mod's creative tab.
 */
public class BasicBlock extends Block {

	public BasicBlock(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistanse);
		this.func_149672_a(soundtype);
		this.func_149647_a(SovietCore.tabMain);
	}
}
