/*
 * Defines a horizontally facing chair that a player sits on by using it while not sneaking, with
 * seating handled by SittableUtil. While SittableUtil.isSomeoneSitting reports someone at the
 * position, comparators read 1 from it instead of 0. The facing comes from the placer's
 * func_70079_am at placement, and it is the only value kept in metadata.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockWithCustomModel;
import ru.lg.SovietMod.SovietCore;
import ru.lg.SovietMod.Util.SittableUtil;

public class SovietChair extends BasicBlockWithCustomModel {
    /**
     * Limited to EnumFacing.Plane.HORIZONTAL, so only the four horizontal directions are valid
     * states.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    //Подправить под размер блока
    private static AxisAlignedBB[] SIDE_AABB = {new AxisAlignedBB(0, 0, 0, 1, 0.6D, 1), new AxisAlignedBB(0, 0, 0, 1, 0.6D, 1), new AxisAlignedBB(0, 0, 0, 1, 0.6D, 1), new AxisAlignedBB(0, 0, 0, 1, 0.6D, 1)};

    public SovietChair(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
        super(materialIn, name, hardness, resistanse, soundtype);
        // The default state faces NORTH, and the chair is placed in SovietCore.tabMain.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.func_149647_a(SovietCore.tabMain);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // A sneaking player skips seating, and the method returns false. The block coordinates and
        // 0.4375 are passed as they are to sitOnBlock. func_175666_e runs with pos and this block
        // only after a successful sit.
        if (!playerIn.func_70093_af() && SittableUtil.sitOnBlock(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), playerIn, 0.4375D)) {
            worldIn.func_175666_e(pos, this);
            return true;
        }
        return false;
    }

    @Override
    public boolean func_149740_M(IBlockState state) {
        return true;
    }

    // Comparator output is 1 while someone is sitting on the chair
    @Override
    public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
        if (SittableUtil.isSomeoneSitting(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()))
            return 1;
        else
            return 0;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // All four boxes are equal, full width and 0.6 high, so the chosen index never changes the
        // shape. NORTH and any unlisted value use index 1.
        switch (state.func_177229_b(FACING)) {
            case NORTH:
            default:
                return SIDE_AABB[1];
            case SOUTH:
                return SIDE_AABB[0];
            case WEST:
                return SIDE_AABB[2];
            case EAST:
                return SIDE_AABB[3];
        }
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // Rotates FACING, the chair's only property.
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // EnumFacing.func_176733_a turns the placer's func_70079_am into a facing. The placed
        // state is then rewritten with it, replacing whatever facing the incoming state held.
        EnumFacing facing = EnumFacing.func_176733_a(placer.func_70079_am());

        world.func_175656_a(pos, state.func_177226_a(FACING, facing));
    }

    public IBlockState func_176203_a(int meta)
    {
        // Reverses func_176201_c: the meta is the facing's func_176736_b index, turned back into a
        // facing through func_176731_b.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        int meta = 0;
        // Only the facing index is stored, and no other bits are set.
        meta |= state.func_177229_b(FACING).func_176736_b();

        return meta;
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, FACING);
    }
}
