/*
 * Defines a two-block bed whose halves use one block class and are told apart by the PART
 * property, with the head one step along FACING from the foot. In the neighbor-update and break
 * handlers, each half looks one step along or against FACING for its partner. When the partner is
 * gone, the half hands its own position to func_175698_g. Metadata packs FACING's horizontal index
 * in the low bits and HEAD as bit 8, and func_176203_a reads it back. Entities landing on it
 * bounce, and their fall distance is halved.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;
import ru.lg.SovietMod.RegItems;

public class SovietBed extends BasicBlockSideWithCustomModel {
    /**
     * The property is named "half", and its values serialize through EnumHalf.func_176610_l, so
     * HEAD is stored as "front" and FOOT as "back".
     */
    public static final PropertyEnum<EnumHalf> PART = PropertyEnum.func_177709_a("half", EnumHalf.class);

    /**
     * One box serves every state and facing: full width and depth, 0.5625 high, which is 9/16 of a
     * block.
     */
    protected static final AxisAlignedBB BED_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5625D, 1.0D);

    public SovietBed(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
        super(materialIn, name, hardness, resistanse, soundtype);
        // The default state is FACING NORTH with PART FOOT; FACING is declared in the parent
        // class, and both properties are registered in func_180661_e.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(PART, SovietBed.EnumHalf.FOOT));
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        if (!worldIn.field_72995_K) {
        }
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public void func_176216_a(World worldIn, Entity entityIn) {
        // Sneaking entities get the parent behavior. For others, downward motion in field_70181_x
        // is reversed and scaled: -1.0 becomes 0.66, and for a non-living entity 0.66 * 0.8 =
        // 0.528. Upward or zero motion is left as it is.
        if (entityIn.func_70093_af())
            super.func_176216_a(worldIn, entityIn);
        else {
            if (entityIn.field_70181_x < 0.0D) {
                entityIn.field_70181_x = -entityIn.field_70181_x * 0.66F;

                if (!(entityIn instanceof EntityLivingBase))
                    entityIn.field_70181_x *= 0.8D;
            }
        }
    }

    /**
     * A FOOT half checks the position offset by FACING, and a HEAD half checks the position offset
     * by the opposite facing. If that block is not this bed, the half passes its own pos to
     * func_175698_g. Only a HEAD half calls func_176226_b first, and only where field_72995_K is
     * false.
     */
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        EnumFacing facing = state.func_177229_b(FACING);

        if (state.func_177229_b(PART) == EnumHalf.FOOT) {
            if (worldIn.func_180495_p(pos.func_177972_a(facing)).func_177230_c() != this)
                worldIn.func_175698_g(pos);
        } else if (worldIn.func_180495_p(pos.func_177972_a(facing.func_176734_d())).func_177230_c() != this) {
            if (!worldIn.field_72995_K) {
                this.func_176226_b(worldIn, pos, state, 0);
            }

            worldIn.func_175698_g(pos);
        }
    }

    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        // Only FACING changes; PART is kept as it was.
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        // The mirror turns the current FACING into a rotation, which func_185907_a applies to the
        // whole state.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The low bits hold FACING's func_176736_b index, and bit 8 marks HEAD. For example, an
        // index of 2 on a HEAD half gives 2 | 8 = 10, and on a FOOT half it stays 2.
        int meta = 0;

        meta = meta | state.func_177229_b(FACING).func_176736_b();

        if (state.func_177229_b(PART) == EnumHalf.HEAD)
            meta |= 8;

        return meta;
    }

    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        // Reports UNDEFINED for every face, whatever the state or side.
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The full meta, bit 8 included, is passed to func_176731_b. Bit 8 alone picks the half,
        // so 10 decodes as HEAD and 2 as FOOT, each with whatever facing func_176731_b returns.
        EnumFacing facing = EnumFacing.func_176731_b(meta);
        return (meta & 8) > 0 ? this.func_176223_P().func_177226_a(PART, EnumHalf.HEAD).func_177226_a(FACING, facing) : this.func_176223_P().func_177226_a(PART, EnumHalf.FOOT).func_177226_a(FACING, facing);
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        if (state.func_177229_b(PART) == EnumHalf.FOOT) {
            IBlockState state1 = worldIn.func_180495_p(pos.func_177972_a(state.func_177229_b(FACING)));

            if (state1.func_177230_c() == this) {
            }
        }

        return state;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        // Passes half the fall distance to the parent, so a fall of 10 is handled as 5.
        super.func_180658_a(worldIn, pos, entityIn, fallDistance * 0.5F);
    }

    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        // Both halves give one soviet_bed_item on pick-block.
        return new ItemStack(RegItems.soviet_bed_item, 1);
    }

    /**
     * When the player's field_71075_bZ.field_75098_d flag is set and the broken half is the FOOT,
     * the block one step along FACING is also passed to func_175698_g, if it is still this bed. A
     * broken HEAD is left to func_189540_a on the foot.
     */
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        if (player.field_71075_bZ.field_75098_d && state.func_177229_b(PART) == EnumHalf.FOOT) {
            BlockPos blockpos = pos.func_177972_a(state.func_177229_b(FACING));

            if (worldIn.func_180495_p(blockpos).func_177230_c() == this)
                worldIn.func_175698_g(blockpos);
        }
    }

    @Nullable
    private EntityPlayer getPlayerInBed(World worldIn, BlockPos pos) {
        for (EntityPlayer entityplayer : worldIn.field_73010_i) {
            if (entityplayer.func_70608_bn() && entityplayer.field_71081_bT.equals(pos))
                return entityplayer;
        }

        return null;
    }

    // Only the head half drops the bed item
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return state.func_177229_b(PART) == EnumHalf.FOOT ? Items.field_190931_a : RegItems.soviet_bed_item;
    }

    /**
     * Both halves and all facings share BED_AABB.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return BED_AABB;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_190946_v(IBlockState state) {
        return true;
    }
    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        if (!worldIn.field_72995_K) {
        }
    }
    @Override
    protected BlockStateContainer func_180661_e() {
        // FACING and PART make up every state, and func_176201_c and func_176203_a encode exactly
        // these two.
        return new BlockStateContainer(this, FACING, PART);
    }

    /**
     * The string given to each constant is what both toString and func_176610_l return, so "front"
     * and "back" are the values of the "half" property.
     */
    public enum EnumHalf implements IStringSerializable {
        HEAD("front"),
        FOOT("back");

        private final String name;

        EnumHalf(String name) {
            this.name = name;
        }

        public String toString() {
            return this.name;
        }

        public String func_176610_l() {
            return this.name;
        }
    }
}
