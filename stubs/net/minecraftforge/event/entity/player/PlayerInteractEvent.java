// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
    private final EntityPlayer player;
    private final EnumHand hand;
    private final BlockPos pos;

    public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face) {
        this.player = player; this.hand = hand; this.pos = pos;
    }

    public EntityPlayer getEntityPlayer() { return player; }
    public World getWorld() { return player.func_130014_f_(); }
    public ItemStack getItemStack() { return player.func_184586_b(hand); }
    public BlockPos getPos() { return pos; }

    /** Posted when a player starts to hit a block with the main hand. */
    public static class LeftClickBlock extends PlayerInteractEvent {
        public LeftClickBlock(EntityPlayer player, BlockPos pos, EnumFacing face) { super(player, EnumHand.MAIN_HAND, pos, face); }
    }
}
