// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
