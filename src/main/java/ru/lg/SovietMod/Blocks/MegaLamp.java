/*
 * Directional lamp block that exists as two instances, an unlit one and a lit one built with isOn
 * true and full light. It switches between the registered mega_lamp and mega_lamp_true blocks by
 * replacing itself whenever redstone power at its position disagrees with isOn. Turning on happens
 * at once, but turning off waits for a scheduled tick. A lit lamp rechecks its power every 35
 * ticks while it stays powered. Each swap copies FACING into the new block's state, and the facing
 * is chosen at placement from the clicked face when the block behind can support it.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockWithCustomModel;
import ru.lg.SovietMod.RegBlocks;

public class MegaLamp extends BasicBlockWithCustomModel {
        /**
         * Fixed for each instance; it decides which direction of swap every handler below
         * performs.
         */
        private boolean isOn;
        /**
         * Covers all six directions, so the lamp can hang from a ceiling, stand on a floor or
         * attach to a wall.
         */
        public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

        public MegaLamp(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype, boolean isOn) {
            super(materialIn, name, hardness, resistanse, soundtype);
            this.isOn = isOn;
            this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.DOWN));
            // Only the lit instance emits light; the unlit one keeps the default level.
            if (isOn) this.func_149715_a(1.0F);
        }

        protected BlockStateContainer func_180661_e() {
            return new BlockStateContainer(this, FACING);
        }

        /**
         * Metadata 1 to 5 map to EAST, WEST, SOUTH, NORTH and DOWN; 0, 6 and any other value give
         * UP. For example, meta 0 and meta 6 both decode to UP.
         */
        public IBlockState func_176203_a(int meta) {
            IBlockState blockState = this.func_176223_P();
            switch (meta) {
                case 1:
                    blockState = blockState.func_177226_a(FACING, EnumFacing.EAST);
                break;
                case 2:
                    blockState = blockState.func_177226_a(FACING, EnumFacing.WEST);
                break;
                case 3:
                    blockState = blockState.func_177226_a(FACING, EnumFacing.SOUTH);
                break;
                case 4:
                    blockState = blockState.func_177226_a(FACING, EnumFacing.NORTH);
                break;
                case 5:
                    blockState = blockState.func_177226_a(FACING, EnumFacing.DOWN);
                break;
                default:
                    blockState = blockState.func_177226_a(FACING, EnumFacing.UP);
                break;
            }
            return blockState;
        }

        /**
         * Reverses the decoder above. UP is written as 6, which the decoder's default branch reads
         * back as UP, so every facing survives a round trip. Because result starts at 0, each |=
         * simply assigns its value.
         */
        public int func_176201_c(IBlockState state) {
            int result = 0;
            switch (state.func_177229_b(FACING)) {
                case EAST:
                    result |= 1;
                    break;
                case WEST:
                    result |= 2;
                    break;
                case SOUTH:
                    result |= 3;
                    break;
                case NORTH:
                    result |= 4;
                    break;
                case DOWN:
                    result |= 5;
                    break;
                case UP:
                    result |= 6;
                    break;
            }
            return result;
        }

        public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
            // Faces the clicked side when the block it would attach to can hold it; otherwise it
            // falls back to DOWN without checking support again.
            return canPlaceBlock(worldIn, pos, facing) ? this.func_176223_P().func_177226_a(FACING, facing) : this.func_176223_P().func_177226_a(FACING, EnumFacing.DOWN);
        }

        protected static boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction) {
            // The supporting block is the neighbour on the opposite side of the direction; for
            // direction UP it is the block below.
            BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
            IBlockState iblockstate = worldIn.func_180495_p(blockpos);
            // The supporter's face toward the lamp must be a full solid shape.
            boolean flag = iblockstate.func_193401_d(worldIn, blockpos, direction) == BlockFaceShape.SOLID;
            Block block = iblockstate.func_177230_c();
            // For UP, a supporter whose state reports a solid top is accepted on its own; every
            // other case needs the solid face and must also pass a Block-level exclusion check on
            // the supporter.
            return direction == EnumFacing.UP ? iblockstate.func_185896_q() || !func_193384_b(block) && flag : !func_193382_c(block) && flag;
        }

        public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
            // Always returns the unlit item, even when the lit instance is picked.
            return new ItemStack(RegBlocks.mega_lamp);
        }

        public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
            // Only the server-side world swaps blocks or schedules ticks; the client copy skips
            // all of this.
            if (!worldIn.field_72995_K) {
                // Schedules a first tick 35 ticks later with priority 0, which starts the
                // repeating power check in the tick handler.
                worldIn.func_180497_b(pos, this, 35, 0);
                if (isOn && !worldIn.func_175640_z(pos)) {
                    // Flag 2 sends the change to clients without notifying neighbours. A lit lamp
                    // placed without power becomes the unlit block at once, and an unlit lamp
                    // placed with power becomes the lit one.
                    worldIn.func_180501_a(pos, RegBlocks.mega_lamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)), 2);
                }
                else if (!isOn && worldIn.func_175640_z(pos)) {
                    worldIn.func_180501_a(pos, RegBlocks.mega_lamp_true.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)), 2);
                }
            }
        }

        public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
            if (!worldIn.field_72995_K) {
                if (isOn && !worldIn.func_175640_z(pos)) {
                    // Losing power only schedules a tick 4 ticks later. The tick handler turns the
                    // lamp off only if power is still missing then, so power that returns within
                    // those 4 ticks keeps it lit.
                    worldIn.func_175684_a(pos, this, 4);
                }
                else if (!isOn && worldIn.func_175640_z(pos)) {
                    // Gaining power lights the lamp immediately, with no delay.
                    worldIn.func_180501_a(pos, RegBlocks.mega_lamp_true.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)), 2);
                }
            }
        }

        public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
            if (!worldIn.field_72995_K) {
                super.func_180650_b(worldIn, pos, state, rand);
                // While the lamp is powered, each tick re-arms itself 35 ticks ahead, so the check
                // repeats for as long as power lasts; an unpowered tick schedules nothing further.
                if (worldIn.func_175640_z(pos)) worldIn.func_180497_b(pos, this, 35, 0);
                // An unpowered lit lamp is replaced by the unlit block with the same facing; this
                // handler never changes the unlit instance.
                if (isOn && !worldIn.func_175640_z(pos)) {
                    worldIn.func_180501_a(pos, RegBlocks.mega_lamp.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)), 2);
                }
            }
        }
}
