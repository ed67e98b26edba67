/*
 * Defines the wooden door as a BasicBlockDoor subclass tied to RegItems.wood_door_item for
 * pick-block and drops and to RegSounds.alm_door for its sound.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockDoor;
import ru.lg.SovietMod.RegItems;
import ru.lg.SovietMod.RegSounds;

public class SovietDoorWood extends BasicBlockDoor {

    public SovietDoorWood(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
        super(materialIn, name, hardness, resistanse, soundtype);
        // Passes null to func_149647_a, where SovietChair passes SovietCore.tabMain.
        func_149647_a(null);
    }

    /**
     * Pick-block gives the door item rather than the block; of the drops, only the lower half gives
     * it and the upper half gives nothing.
     */
    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(RegItems.wood_door_item);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return state.func_177229_b(HALF) == BlockDoor.EnumDoorHalf.UPPER ? Items.field_190931_a : RegItems.wood_door_item;
    }

    @Override
    public SoundEvent getSound() {
        return RegSounds.alm_door;
    }
}
