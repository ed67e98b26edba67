// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
}
