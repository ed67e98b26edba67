// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }
