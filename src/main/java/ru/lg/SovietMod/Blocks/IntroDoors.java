/*
 * Thin wall-mounted door panel block. Its only stored setting is FACING, which picks one of four
 * slab-shaped bounding boxes along one edge of the cell. The up and down flags are filled in from
 * the neighbouring blocks each time the state is refreshed. Only other IntroDoors blocks count as
 * neighbours that join.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;

public class IntroDoors extends BasicBlockSideWithCustomModel {
    /**
     * Slabs 0.26 thick, each lying flat against one side of the cell: index 0 covers z 0.74 to 1,
     * index 1 covers z 0 to 0.26, index 2 covers x 0 to 0.26 and index 3 covers x 0.74 to 1.
     */
    private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[]{new AxisAlignedBB(0.0D, 0.0D, 0.74D, 1.0D, 1.0D, 1.0D), new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.26D), new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.26D, 1.0D, 1.0D), new AxisAlignedBB(0.74D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D)};
    /**
     * Neither flag is set at placement; both are recomputed from the blocks directly above and
     * below whenever the neighbour-aware state is built.
     */
    public static final PropertyBool PANE_UP = PropertyBool.func_177716_a("up");
    public static final PropertyBool PANE_DOWN = PropertyBool.func_177716_a("down");

    public IntroDoors(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
        super(materialIn, name, hardness, resistanse, soundtype);
        // The default state has no vertical joins and faces north, so a panel with no other facing
        // sits on the high-z side of its cell.
        this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(PANE_UP, false).func_177226_a(PANE_DOWN, false).func_177226_a(FACING, EnumFacing.NORTH));
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT_MIPPED;
    }

    /**
     * The box sits on the side opposite the facing: facing NORTH gives the slab at z 0.74 to 1,
     * and facing WEST gives the slab at x 0.74 to 1.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        switch (state.func_177229_b(FACING)) {
            // Any facing value not listed below falls through to the north box.
            default:
            case NORTH:
                return SIDE_AABB[0];
            case SOUTH:
                return SIDE_AABB[1];
            case WEST:
                return SIDE_AABB[3];
            case EAST:
                return SIDE_AABB[2];
        }
    }

    /**
     * Works on the given state: PANE_UP comes from the block above and PANE_DOWN from the block
     * below, and FACING is written back with its own value. For example, a panel with another
     * IntroDoors above and air below ends with up=true and down=false.
     */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        state = state.func_177226_a(PANE_UP, this.attachesToBlock(state, worldIn, pos.func_177984_a())).func_177226_a(FACING, state.func_177229_b(FACING));
        state = state.func_177226_a(PANE_DOWN, this.attachesToBlock(state, worldIn, pos.func_177977_b())).func_177226_a(FACING, state.func_177229_b(FACING));
        return state;
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING, PANE_UP, PANE_DOWN);
    }

    /**
     * The passed state is never read; only the neighbour's block type decides, and subclasses of
     * IntroDoors also match.
     */
    private boolean attachesToBlock(IBlockState state, IBlockAccess world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();

        if (!(block instanceof IntroDoors)) {
            return false;
        } else {
            return true;
        }
    }
}
