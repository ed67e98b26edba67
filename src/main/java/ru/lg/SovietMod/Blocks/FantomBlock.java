/*
 * Defines an invisible block that is not opaque and is not full. It passes null to func_149647_a.
 * In func_180663_b, while world.field_72995_K is false, it replaces any neighbouring
 * RegBlocks.autoclave or RegBlocks.soviet_bed with the default state of Blocks.field_150350_a.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlock;
import ru.lg.SovietMod.RegBlocks;

public class FantomBlock extends BasicBlock {

	public FantomBlock(Material materialIn, String name, float hardness,
			float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
		// null here, where the contact-wire blocks pass SovietCore.tabMain.
		this.func_149647_a(null);
	}
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // INVISIBLE means no model is drawn for this block.
        return EnumBlockRenderType.INVISIBLE;
     }
    public boolean func_149662_c(IBlockState state) {
        return false;
     }

     public boolean func_149686_d(IBlockState state) {
        return false;
     }
     // Removes the neighbouring main block this phantom part belongs to
     @Override
     public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (!world.field_72995_K) {
           // Each of the four neighbours from func_177968_d, func_177978_c, func_177974_f and
           // func_177976_e is tested on its own, so if two of them hold an autoclave or a bed,
           // both are replaced; each test reads the neighbour twice, once for each allowed block.
           if(world.func_180495_p(pos.func_177968_d()).func_177230_c() == RegBlocks.autoclave || world.func_180495_p(pos.func_177968_d()).func_177230_c() == RegBlocks.soviet_bed)
              world.func_175656_a(pos.func_177968_d(), Blocks.field_150350_a.func_176223_P());
           if(world.func_180495_p(pos.func_177978_c()).func_177230_c() == RegBlocks.autoclave || world.func_180495_p(pos.func_177978_c()).func_177230_c() == RegBlocks.soviet_bed)
              world.func_175656_a(pos.func_177978_c(), Blocks.field_150350_a.func_176223_P());
           if(world.func_180495_p(pos.func_177974_f()).func_177230_c() == RegBlocks.autoclave || world.func_180495_p(pos.func_177974_f()).func_177230_c() == RegBlocks.soviet_bed)
              world.func_175656_a(pos.func_177974_f(), Blocks.field_150350_a.func_176223_P());
           if(world.func_180495_p(pos.func_177976_e()).func_177230_c() == RegBlocks.autoclave || world.func_180495_p(pos.func_177976_e()).func_177230_c() == RegBlocks.soviet_bed)
              world.func_175656_a(pos.func_177976_e(), Blocks.field_150350_a.func_176223_P());
        }

     }
}
