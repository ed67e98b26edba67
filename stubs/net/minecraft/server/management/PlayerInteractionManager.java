// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** What the server does when a player hits or breaks a block. */
public class PlayerInteractionManager {
    public World field_73092_a;
    public EntityPlayer field_73090_b;

    public PlayerInteractionManager(World world, EntityPlayer player) {
        field_73092_a = world;
        field_73090_b = player;
    }

    /** A left click on a block: Forge's LeftClickBlock event, then the block's own handler. */
    public void func_180784_a(BlockPos pos, EnumFacing side) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(field_73090_b, pos, side));
        IBlockState state = field_73092_a.func_180495_p(pos);
        if (state.func_177230_c() != Blocks.field_150350_a) state.func_177230_c().func_180649_a(field_73092_a, pos, field_73090_b);
    }

    /** The player breaks the block: onBlockHarvested, the removal, then the harvest unless in creative. */
    public boolean func_180237_b(BlockPos pos) {
        IBlockState state = field_73092_a.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) return false;
        block.func_176208_a(field_73092_a, pos, state, field_73090_b);
        boolean removed = field_73092_a.func_175698_g(pos);
        if (removed && !field_73090_b.func_184812_l_()) block.func_180657_a(field_73092_a, field_73090_b, pos, state, null, field_73090_b.func_184586_b(EnumHand.MAIN_HAND));
        return removed;
    }
}
