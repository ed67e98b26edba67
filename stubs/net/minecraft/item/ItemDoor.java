// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Places its two-block door on the top of a block, facing the way the player looks. */
public class ItemDoor extends Item {
    private final Block block;

    public ItemDoor(Block block) { this.block = block; }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (facing != EnumFacing.UP) return EnumActionResult.FAIL;
        BlockPos lower = pos.func_177984_a();
        ItemStack stack = player.func_184586_b(hand);
        if (world.func_180495_p(lower).func_177230_c() != Blocks.field_150350_a || world.func_180495_p(lower.func_177984_a()).func_177230_c() != Blocks.field_150350_a) return EnumActionResult.FAIL;
        // The hinge is always on the left here; the host picks the hinge from the solid blocks and
        // doors beside the new door, and also checks the block below can hold it.
        IBlockState door = block.func_176223_P().func_177226_a(BlockDoor.FACING, EnumFacing.func_176733_a(player.field_70177_z)).func_177226_a(BlockDoor.OPEN, false)
                .func_177226_a(BlockDoor.HINGE, BlockDoor.EnumHingePosition.LEFT);
        world.func_180501_a(lower, door.func_177226_a(BlockDoor.HALF, BlockDoor.EnumDoorHalf.LOWER), 2);
        world.func_180501_a(lower.func_177984_a(), door.func_177226_a(BlockDoor.HALF, BlockDoor.EnumDoorHalf.UPPER), 2);
        world.func_175685_c(lower, block, false);
        world.func_175685_c(lower.func_177984_a(), block, false);
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
