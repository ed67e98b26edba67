// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block.state;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** One state of a block; every query the files make of a state is answered by its block. */
public interface IBlockState {
    Block func_177230_c();

    Collection<IProperty<?>> func_177227_a();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

    default IBlockState func_185907_a(Rotation rot) { return func_177230_c().func_185499_a(this, rot); }
    default IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return func_177230_c().func_176221_a(this, world, pos); }
    default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return func_177230_c().func_185496_a(this, world, pos); }
    default AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return func_177230_c().func_180646_a(this, world, pos); }
    default AxisAlignedBB func_185918_c(World world, BlockPos pos) { return func_177230_c().func_180640_a(this, world, pos); }
    default boolean func_185896_q() { return func_177230_c().func_149662_c(this) && func_177230_c().func_149686_d(this); }
    default boolean func_185913_b() { return func_177230_c().func_149662_c(this); }
    default BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().func_193383_a(world, this, pos, side); }
    default boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().isSideSolid(this, world, pos, side); }
}
