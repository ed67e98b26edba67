/*
 * A door built on BasicBlockDoor whose shape is a panel 0.27 thick, set 0.03 in from one block
 * edge and chosen by FACING, and when open by HINGE as well. The picked item and the lower half's
 * drop are RegItems.rusty_iron_door_item, and its sound is RegSounds.openhermodoor.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockDoor;
import ru.lg.SovietMod.RegItems;
import ru.lg.SovietMod.RegSounds;

public class RustyIronDoor extends BasicBlockDoor {

	/**
	 * South and east sit near the low edge (0.03–0.3); north and west sit near the high edge
	 * (0.72–0.97).
	 */
	protected static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.03D, 1.0D, 1.0D, 0.3D);
	protected static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.72D, 1.0D, 1.0D, 0.97D);
	protected static final AxisAlignedBB WEST_AABB = new AxisAlignedBB(0.72D, 0.0D, 0.0D, 0.97D, 1.0D, 1.0D);
	protected static final AxisAlignedBB EAST_AABB = new AxisAlignedBB(0.03D, 0.0D, 0.0D, 0.3D, 1.0D, 1.0D);
	
	public RustyIronDoor(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
		this.func_149647_a(null);
	}
	
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // FACING is read only after the state has been resolved against source and pos.
        state = state.func_185899_b(source, pos); EnumFacing enumfacing = state.func_177229_b(FACING);
        boolean flag = !state.func_177229_b(OPEN);
        boolean flag1 = state.func_177229_b(HINGE) == BasicBlockDoor.EnumHingePosition.RIGHT;

        switch (enumfacing){
            case SOUTH:
                return flag ? SOUTH_AABB : (flag1 ? EAST_AABB : WEST_AABB);
            case WEST:
                return flag ? WEST_AABB : (flag1 ? SOUTH_AABB : NORTH_AABB);
            case NORTH:
                return flag ? NORTH_AABB : (flag1 ? WEST_AABB : EAST_AABB);
            default:
                return flag ? EAST_AABB : (flag1 ? NORTH_AABB : SOUTH_AABB);
        }
    }
	
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state){
        return  new ItemStack(RegItems.rusty_iron_door_item);
    }
	
	/**
	 * The lower half drops the door item and the upper half nothing, whatever the fortune.
	 */
	public Item func_180660_a(IBlockState state, Random rand, int fortune){
        return state.func_177229_b(HALF) == BlockDoor.EnumDoorHalf.UPPER ? Items.field_190931_a : RegItems.rusty_iron_door_item;
    }
	
	public SoundEvent getSound(){
        return RegSounds.openhermodoor;
    }
}
