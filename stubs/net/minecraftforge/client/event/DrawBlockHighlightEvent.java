// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted on the client before the outline of the block the player looks at is drawn. */
public class DrawBlockHighlightEvent extends Event {
    private final EntityPlayer player;
    private final RayTraceResult target;
    private final float partialTicks;

    public DrawBlockHighlightEvent(EntityPlayer player, RayTraceResult target, float partialTicks) {
        this.player = player; this.target = target; this.partialTicks = partialTicks;
    }

    public EntityPlayer getPlayer() { return player; }
    public RayTraceResult getTarget() { return target; }
    public float getPartialTicks() { return partialTicks; }
}
