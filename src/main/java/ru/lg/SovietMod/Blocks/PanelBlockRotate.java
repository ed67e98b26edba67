/*
 * A block that can face any of the six directions, chosen from the face it is placed against.
 * Placement keeps the clicked face as FACING when canPlaceBlock accepts the block that face
 * belongs to, and otherwise falls back to DOWN. FACING is stored in metadata as 1–6, where 6 and
 * any unlisted value mean UP.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.lg.SovietMod.Blocks.Basic.BasicBlock;

public class PanelBlockRotate extends BasicBlock {
		
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

	public PanelBlockRotate(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
		// The default is DOWN, while metadata 0 decodes to UP.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.DOWN));	
	}
		
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[]{FACING});
	}
		
	/**
	 * Meta 1–5 map to EAST, WEST, SOUTH, NORTH and DOWN; everything else, including 0 and 6,
	 * becomes UP, so a stored 6 reads back as UP.
	 */
	public IBlockState func_176203_a(int meta) {
		IBlockState iblockstate = this.func_176223_P();
        switch (meta)
        {
            case 1:
            	iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.EAST);
                break;
            case 2:
            	iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.WEST);
                break;
            case 3:
            	iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.SOUTH);
                break;
            case 4:
            	iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.NORTH);
                break;
            case 5:
            	iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.DOWN);
                break;
            default:
            	iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.UP);
                break;
        }	
        return iblockstate;
	}
	
	/**
	 * Inverse of func_176203_a. i starts at 0 and receives exactly one code, so the OR acts as a
	 * plain assignment; UP lands in the default branch as 6.
	 */
	public int func_176201_c(IBlockState state) {
		int i = 0;
		switch(state.func_177229_b(FACING)) {
		case EAST:
			i |= 1;
            break;
        case WEST:
            i |= 2;
            break;
        case SOUTH:
            i |= 3;
            break;
        case NORTH:
            i |= 4;
            break;
        case DOWN:
            i |= 5;
            break;
        default:
            i |= 6;
            break;
		}
		return i;
	}
	
	/**
	 * Checks the block the panel would rest on: pos offset by the opposite of direction, so for UP
	 * it looks at the block below. flag is true when that block's face toward direction is SOLID.
	 * For UP, func_185896_q on that state alone is enough; otherwise the block must also pass the
	 * static check.
	 */
	protected static boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction){
		BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
		IBlockState iblockstate = worldIn.func_180495_p(blockpos);
		boolean flag = iblockstate.func_193401_d(worldIn, blockpos, direction) == BlockFaceShape.SOLID;
		Block block = iblockstate.func_177230_c();
		if (direction == EnumFacing.UP){
			return iblockstate.func_185896_q() || !func_193384_b(block) && flag;
		}else{
			return !func_193382_c(block) && flag;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT_MIPPED;
	}
	
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // facing is the clicked face; the hit coordinates, meta and placer are not used.
        return canPlaceBlock(worldIn, pos, facing) ? this.func_176223_P().func_177226_a(FACING, facing) : this.func_176223_P().func_177226_a(FACING, EnumFacing.DOWN);
    }
}
