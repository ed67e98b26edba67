// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A two-block door: the lower half keeps FACING and OPEN, the upper half HINGE; each reads the other's in getActualState. */
public class BlockDoor extends Block {
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    public static final PropertyBool OPEN = PropertyBool.func_177716_a("open");
    public static final PropertyEnum<EnumHingePosition> HINGE = PropertyEnum.func_177709_a("hinge", EnumHingePosition.class);
    public static final PropertyEnum<EnumDoorHalf> HALF = PropertyEnum.func_177709_a("half", EnumDoorHalf.class);

    protected BlockDoor(Material material) {
        super(material);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(OPEN, false)
                .func_177226_a(HINGE, EnumHingePosition.LEFT).func_177226_a(HALF, EnumDoorHalf.LOWER));
    }

    public boolean func_149662_c(IBlockState state) { return false; }
    public boolean func_149686_d(IBlockState state) { return false; }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        boolean lower = state.func_177229_b(HALF) == EnumDoorHalf.LOWER;
        IBlockState other = world.func_180495_p(lower ? pos.func_177984_a() : pos.func_177977_b());
        if (other.func_177230_c() != this) return state;
        return lower ? state.func_177226_a(HINGE, other.func_177229_b(HINGE))
                : state.func_177226_a(FACING, other.func_177229_b(FACING)).func_177226_a(OPEN, other.func_177229_b(OPEN));
    }

    /** A half whose other half is gone goes too; the lower one drops the door. */
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        // Checks only the other half, unlike Minecraft, which also breaks a lower half with no
        // solid top beneath it and opens or shuts the door on redstone.
        boolean lower = state.func_177229_b(HALF) == EnumDoorHalf.LOWER;
        if (world.func_180495_p(lower ? pos.func_177984_a() : pos.func_177977_b()).func_177230_c() == this) return;
        world.func_175698_g(pos);
        if (lower) func_176226_b(world, pos, state, 0);
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, HALF, FACING, OPEN, HINGE); }

    /**
     * Has no powered bit 2, and bits 0–1 hold the facing index without Minecraft's quarter turn,
     * so stored values differ from Minecraft's.
     */
    public IBlockState func_176203_a(int meta) {
        if ((meta & 8) > 0) return func_176223_P().func_177226_a(HALF, EnumDoorHalf.UPPER).func_177226_a(HINGE, (meta & 1) > 0 ? EnumHingePosition.RIGHT : EnumHingePosition.LEFT);
        return func_176223_P().func_177226_a(HALF, EnumDoorHalf.LOWER).func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3)).func_177226_a(OPEN, (meta & 4) > 0);
    }

    public int func_176201_c(IBlockState state) {
        if (state.func_177229_b(HALF) == EnumDoorHalf.UPPER) return 8 | (state.func_177229_b(HINGE) == EnumHingePosition.RIGHT ? 1 : 0);
        return state.func_177229_b(FACING).func_176736_b() | (state.func_177229_b(OPEN) ? 4 : 0);
    }

    public enum EnumDoorHalf implements IStringSerializable {
        UPPER, LOWER;

        public String func_176610_l() { return name().toLowerCase(); }
    }

    public enum EnumHingePosition implements IStringSerializable {
        LEFT, RIGHT;

        public String func_176610_l() { return name().toLowerCase(); }
    }
}
