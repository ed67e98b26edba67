// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public abstract class FMLStateEvent {
    private final Side side;

    protected FMLStateEvent(Side side) { this.side = side; }

    public Side getSide() { return side; }
}
