// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Unlike the game's air, it overrides no invisible render type, replaceability or air check.
 */
public class BlockAir extends Block {
    public BlockAir() { super(Material.field_151579_a); }

    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return null; }
    public boolean func_149662_c(IBlockState state) { return false; }
    public boolean func_149686_d(IBlockState state) { return false; }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing side) { return BlockFaceShape.UNDEFINED; }
}
