// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.tileentity;

/** None of the mod's blocks keeps a tile entity; the harvest passes null. */
public abstract class TileEntity {
}
