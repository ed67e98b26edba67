/*
 * Defines a block that faces one of four horizontal directions and carries an on/off flag, and
 * emits power level 15 while the flag is set. Placement takes the direction from the placer's yaw.
 * The handler that receives the player and hit position flips the flag on the server, stores the
 * state, plays a sound whose pitch follows the new flag and notifies neighbours. The two power
 * queries read the flag, and the metadata pair packs both values into one integer so the state can
 * be rebuilt from storage.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlock;
import ru.lg.SovietMod.RegSounds;

@SuppressWarnings("deprecation")
public class VibroWireLever extends BasicBlock {
    /**
     * Stored as bit 8 of the metadata; false in the default state.
     */
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
    /**
     * Limited to the four horizontal directions, so its index fits in the low metadata bits below
     * bit 8.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    public VibroWireLever(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
        super(materialIn, name, hardness, resistanse, soundtype);
        // Default state is facing NORTH and unpowered; placement later replaces the facing.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(POWERED, false));
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        // Maps only the stored facing through the rotation; POWERED is carried over unchanged.
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        // The mirror is first turned into a rotation relative to the current facing, then that
        // rotation is applied to the whole state.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    /**
     * Casts a ray from the entity's eye height along its look vector, scaled to distance blocks,
     * and returns the world's hit result; stopOnLiquid decides whether fluids end the ray.
     */
    public RayTraceResult getRayTraceToBlock(EntityLivingBase entity, float partialTicks, double distance, boolean stopOnLiquid) {
        Vec3d start = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);

        Vec3d look = entity.func_70676_i(partialTicks);
        Vec3d end = start.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);

        return entity.field_70170_p.func_72901_a(start, end, stopOnLiquid);
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The placer's yaw is converted to a horizontal direction, then the block at pos is
        // overwritten with that facing, while POWERED keeps the value from the incoming state.
        EnumFacing facing = EnumFacing.func_176733_a(placer.func_70079_am());
        world.func_175656_a(pos, state.func_177226_a(FACING, facing));

    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // On the client the call only reports success, so the toggle, sound and neighbour updates
        // happen on the server alone.
        if (worldIn.field_72995_K) {
            return true;
        }
        state = state.func_177231_a(POWERED);
        // Flag 3 both notifies neighbours and sends the change to clients.
        worldIn.func_180501_a(pos, state, 3);
        // Pitch reflects the value after the toggle: switching on plays at 0.6, switching off at
        // 0.5.
        float pitch = state.func_177229_b(POWERED) ? 0.6F : 0.5F;
        worldIn.func_184133_a(null, pos, RegSounds.rusty_lever, SoundCategory.BLOCKS, 0.3F, pitch);
        worldIn.func_175685_c(pos, this, false);
        EnumFacing stateFacing = state.func_177229_b(FACING);
        // Also notifies around the block one step opposite FACING, the one behind it, so that
        // block updates together with the direct neighbours.
        worldIn.func_175685_c(pos.func_177972_a(stateFacing.func_176734_d()), this, false);

        return true;
    }

    public IBlockState func_176203_a(int meta) {
        // Reverses the packing done below: bit 8 gives POWERED, and the facing is looked up from
        // the meta value.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(POWERED, (meta & 8) > 0);
    }

    public int func_176201_c(IBlockState state) {
        // Packs the horizontal index of FACING into the low bits and sets bit 8 when powered; for
        // example index 2 while powered gives 2 | 8 = 10, and unpowered gives 2.
        int meta = 0;
        meta |= state.func_177229_b(FACING).func_176736_b();
        if (state.func_177229_b(POWERED)) {
            meta |= 8;
        }
        return meta;
    }

    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // A powered block notifies the same two neighbour sets as the toggle before the parent's
        // removal logic runs, so they can recompute their input.
        if (state.func_177229_b(POWERED)) {
            worldIn.func_175685_c(pos, this, false);
            EnumFacing stateFacing = state.func_177229_b(FACING);
            worldIn.func_175685_c(pos.func_177972_a(stateFacing.func_176734_d()), this, false);
        }

        super.func_180663_b(worldIn, pos, state);
    }

    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        // Weak power is 15 towards every side while powered, and 0 otherwise.
        return blockState.func_177229_b(POWERED) ? 15 : 0;
    }

    public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        if (!blockState.func_177229_b(POWERED)) {
            return 0;
        } else {
            // Strong power passes only through the side equal to FACING; every other side gets 0,
            // even while powered.
            return blockState.func_177229_b(FACING) == side ? 15 : 0;
        }
    }

    public boolean func_149744_f(IBlockState state) {
        return true;
    }

    protected BlockStateContainer func_180661_e() {
        // Both properties must be listed here for the default state, the meta mapping and rotation
        // to be able to use them.
        return new BlockStateContainer(this, new IProperty[]{FACING, POWERED});
    }
}
