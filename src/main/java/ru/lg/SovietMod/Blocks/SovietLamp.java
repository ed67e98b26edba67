/*
 * Implements a facing lamp as two block instances, RegBlocks.sovietlamp and
 * RegBlocks.sovietlamptrue. It switches between them by placing the other instance's default state
 * with the same FACING at the position. A player's use toggles it, and a neighbor change sets it
 * from func_175640_z, except when the change comes from another lamp type. Each instance's isOn
 * flag decides whether the tick loop, started in func_176213_c and rescheduled on every tick,
 * plays the buzz sound.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;
import ru.lg.SovietMod.RegBlocks;
import ru.lg.SovietMod.RegSounds;

public class SovietLamp extends BasicBlockSideWithCustomModel {
    /**
     * This field is shared by every lamp of this block instance in the world, not stored per
     * position; it is the variant's own state, written on the variant each switch places.
     */
    private boolean isOn;
    /**
     * Each box is a thin strip at the top, from y 0.85 to 1. NORTH and SOUTH span x 0.3 to 0.7
     * over the full depth, and WEST and EAST span z 0.3 to 0.7 over the full width. Corners are
     * given max-first, and AxisAlignedBB's constructor sorts them into min and max.
     */
    private static AxisAlignedBB[] SIDE_AABB = {new AxisAlignedBB(0.7D, 1D, 1D, 0.3D, 0.85D, 0D), new AxisAlignedBB(0.7D, 1D, 1D, 0.3D, 0.85D, 0D), new AxisAlignedBB(1D, 1D, 0.7D, 0D, 0.85D, 0.3D), new AxisAlignedBB(1D, 1D, 0.7D, 0D, 0.85D, 0.3D)};

    public SovietLamp(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype, boolean isOn) {
        super(materialIn, name, hardness, resistanse, soundtype);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.isOn = isOn;
        if (isOn) {
            // Only the lit instance passes 0.95 to func_149715_a; the unlit one keeps the parent's
            // value.
            func_149715_a(0.95F);
        }
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The click sound plays only where field_72995_K is true, at volume 0.7 and pitch 1. The
        // block swap below runs only where it is false.
        if (worldIn.field_72995_K) {
            worldIn.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), RegSounds.enablelump, SoundCategory.BLOCKS, 0.7F, 1.0F, true);
        }

        // Toggle between the lit and unlit lamp blocks
        if (!worldIn.field_72995_K) {
            // The state at pos is compared by reference with the other variant's default state at
            // this FACING, so a match means exactly that variant and facing. isOn is set on the
            // instance about to be placed, before the block is replaced.
            if (worldIn.func_180495_p(pos) == RegBlocks.sovietlamptrue.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))) {
                ((SovietLamp) RegBlocks.sovietlamp).isOn = false;
                worldIn.func_175656_a(pos, RegBlocks.sovietlamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
                return true;
            }
            if (worldIn.func_180495_p(pos) == RegBlocks.sovietlamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))) {
                ((SovietLamp) RegBlocks.sovietlamptrue).isOn = true;
                worldIn.func_175656_a(pos, RegBlocks.sovietlamptrue.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
                return true;
            }
        }

        // Returns true in every case, even when neither variant matched.
        return true;
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        // Both variants give the unlit sovietlamp on pick-block.
        return new ItemStack(RegBlocks.sovietlamp);
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (!worldIn.field_72995_K) {
            // The sound plays on every neighbor change where field_72995_K is false, before the
            // lamp-source check, so it also plays for changes that are then ignored.
            worldIn.func_184133_a(null, pos, RegSounds.enablelump, SoundCategory.BLOCKS, 0.7F, 1.0F);
            Block neighbor = worldIn.func_180495_p(fromPos).func_177230_c();
            // A change at fromPos whose block is IncLamp, SovietLamp or RedLamp is ignored, so a
            // neighboring lamp swapping its own block does not make this one re-read
            // func_175640_z.
            if (neighbor instanceof IncLamp || neighbor instanceof SovietLamp || neighbor instanceof RedLamp)
                return;

            // func_175640_z is asked twice: the lit variant is placed when it is true and the
            // unlit one when it is false. Any other neighbor change therefore rewrites the block,
            // even when it already matched.
            if (worldIn.func_175640_z(pos)) {
                ((SovietLamp) RegBlocks.sovietlamptrue).isOn = true;
                worldIn.func_175656_a(pos, RegBlocks.sovietlamptrue.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
            }

            if (!worldIn.func_175640_z(pos)) {
                ((SovietLamp) RegBlocks.sovietlamp).isOn = false;
                worldIn.func_175656_a(pos, RegBlocks.sovietlamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
            }
        }
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // Sets this instance's isOn from whichever variant now sits at pos with this FACING, then
        // starts the tick loop through func_180497_b with 35 and 0.
        if (worldIn.func_180495_p(pos) == RegBlocks.sovietlamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))) {
            isOn = false;
            if (worldIn.func_175640_z(pos))
                isOn = false;
        }
        if (worldIn.func_180495_p(pos) == RegBlocks.sovietlamptrue.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))) {
            isOn = true;
            if (worldIn.func_175640_z(pos)) {
                isOn = true;
            }
        }
        worldIn.func_180497_b(pos, this, 35, 0);
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Rescheduling comes first and runs on both sides, so the loop continues each time
        // func_180650_b is reached.
        worldIn.func_180497_b(pos, this, 35, 0);
        if (!worldIn.field_72995_K) {

            // Both checks play the same buzzlump sound at volume 0.9, so the buzz plays on every
            // tick where isOn is true, whatever func_175640_z returns.
            if (isOn && !worldIn.func_175640_z(pos))
                worldIn.func_184133_a(null, pos, RegSounds.buzzlump, SoundCategory.BLOCKS, 0.9F, 1.0F);

            if (isOn && worldIn.func_175640_z(pos)) {
                worldIn.func_184133_a(null, pos, RegSounds.buzzlump, SoundCategory.BLOCKS, 0.9F, 1.0F);
            }
        }
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The default case falls through to NORTH, index 1, which has the same box as SOUTH; WEST
        // and EAST share the other box.
        switch (state.func_177229_b(FACING)) {
            default:
            case NORTH:
                return SIDE_AABB[1];
            case SOUTH:
                return SIDE_AABB[0];
            case WEST:
                return SIDE_AABB[2];
            case EAST:
                return SIDE_AABB[3];
        }
    }
}
