/*
 * Defines a monitor block whose ENABLE flag follows func_175640_z at its own position, next to a
 * FACING property that it never changes. When a neighbour changes and world.field_72995_K is
 * false, func_189540_a sets ENABLE at once and requests a call after 4. func_180650_b then repeats
 * the same check, so the flag is refreshed a second time. Meta stores FACING in the low bits and
 * ENABLE in bit 8.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;

public class ElectronikaMonitor extends BasicBlockSideWithCustomModel 
{
    public static final PropertyBool ENABLE = PropertyBool.func_177716_a("enable");
	public ElectronikaMonitor(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) 
	{
		super(materialIn, name, hardness, resistanse, soundtype);
        // Starts facing NORTH with ENABLE false.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ENABLE, false));
	}
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
            if (!worldIn.field_72995_K)
            {
            	// The request is made before either branch, so every neighbour change leads to a
            	// second check 4 later.
            	worldIn.func_175684_a(pos, this, 4);
                if(worldIn.func_175640_z(pos))
                {
                	// Setting FACING to its own value leaves it as it was; only ENABLE depends on
                	// func_175640_z.
                	worldIn.func_175656_a(pos, state.func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(ENABLE, true));
                }
                else
                {
                	worldIn.func_175656_a(pos, state.func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(ENABLE, false));
                }
            }
    }
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    	if(!worldIn.field_72995_K)
        {
    		// Repeats the neighbour-change check without making another request, so the refresh
    		// stops after one round.
    		if(worldIn.func_175640_z(pos))
            {
            	worldIn.func_175656_a(pos, state.func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(ENABLE, true));
            }
            else
            {
            	worldIn.func_175656_a(pos, state.func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(ENABLE, false));
            }
        }
    }
    public IBlockState func_176203_a(int meta)
    {
    	// Inverse of func_176201_c: bit 8 gives ENABLE and the whole meta goes to
    	// EnumFacing.func_176731_b, so meta 11 yields ENABLE true.
    	return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(ENABLE, (meta & 8) > 0);
    }
    public int func_176201_c(IBlockState state)
    {
    	int meta = 0;
        // The horizontal index is at most 3 and stays below bit 8. For example, an enabled block
        // with horizontal index 3 stores meta 11.
        meta = meta | state.func_177229_b(FACING).func_176736_b();
        if (state.func_177229_b(ENABLE))
        {
            meta |= 8;
        }
        return meta;
    }
	@Override
	public boolean func_149744_f(IBlockState state) {
		return true;
	}
	@Override
    protected BlockStateContainer func_180661_e() 
    {         
        // Only FACING and ENABLE exist, matching the two values that meta holds.
        return new BlockStateContainer(this, new IProperty[] {FACING, ENABLE});    
    }

}
