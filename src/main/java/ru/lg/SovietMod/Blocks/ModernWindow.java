/*
 * Thin window pane block whose facing selects a bounding box along one edge of the cell. It stores
 * a BROKEN flag and recomputes its up and down join flags from the neighbouring blocks. A window
 * joins vertically to another ModernWindow or to a ModernWindowLeaf directly above or below.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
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

public class ModernWindow extends BasicBlockSideWithCustomModel {
    /**
     * Panes 0.19 thick: index 0 covers z 0.81 to 1, index 1 covers z 0 to 0.19, index 2 covers x 0
     * to 0.19 and index 3 covers x 0.81 to 1.
     */
    private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[]{new AxisAlignedBB(0.0D, 0.0D, 0.81D, 1.0D, 1.0D, 1.0D), new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.19D), new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.19D, 1.0D, 1.0D), new AxisAlignedBB(0.81D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D)};
    /**
     * Starts false in the default state; the neighbour refresh carries its current value through
     * unchanged.
     */
    public static final PropertyBool BROKEN = PropertyBool.func_177716_a("broken");
    public static final PropertyBool PANE_UP = PropertyBool.func_177716_a("up");
    public static final PropertyBool PANE_DOWN = PropertyBool.func_177716_a("down");

    public ModernWindow(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
        super(materialIn, name, hardness, resistanse, soundtype);
        // The default state is unjoined, facing north and not broken.
        this.func_180632_j(field_176227_L.func_177621_b()
                .func_177226_a(PANE_UP, false)
                .func_177226_a(PANE_DOWN, false)
                .func_177226_a(FACING, EnumFacing.NORTH)
                .func_177226_a(BROKEN, false)
        );
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT_MIPPED;
    }

    /**
     * The box lies opposite the facing: EAST selects index 2 (x 0 to 0.19) and WEST selects index
     * 3 (x 0.81 to 1), and any unlisted facing uses the north box.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        switch (state.func_177229_b(FACING)) {
            case NORTH:
            default:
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
     * PANE_UP comes from the block above and PANE_DOWN from the block below, while FACING and
     * BROKEN keep their values. For example, a window with a ModernWindowLeaf below and air above
     * ends with up=false and down=true.
     */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        state = state.func_177226_a(PANE_UP, this.attachesToBlock(state, worldIn, pos.func_177984_a()))
                .func_177226_a(FACING, state.func_177229_b(FACING))
                .func_177226_a(BROKEN, state.func_177229_b(BROKEN));

        state = state.func_177226_a(PANE_DOWN, this.attachesToBlock(state, worldIn, pos.func_177977_b()))
                .func_177226_a(FACING, state.func_177229_b(FACING))
                .func_177226_a(BROKEN, state.func_177229_b(BROKEN));
        return state;
    }

    protected BlockStateContainer func_180661_e() {
        // BROKEN is part of the state definition, so it is held per block alongside the facing and
        // the join flags.
        return new BlockStateContainer(this, new IProperty[]{FACING, PANE_UP, PANE_DOWN, BROKEN});
    }

    private boolean attachesToBlock(IBlockState state, IBlockAccess world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();
        // Only the neighbour's block type matters; the state argument is never read.
        return block instanceof ModernWindow || block instanceof ModernWindowLeaf;
    }
}
