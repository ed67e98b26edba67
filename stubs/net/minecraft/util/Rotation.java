// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** Turns a horizontal facing clockwise (seen from above) by this rotation; up and down stay. */
    public EnumFacing func_185831_a(EnumFacing f) {
        return f.func_176736_b() < 0 ? f : EnumFacing.func_176731_b(f.func_176736_b() + ordinal());
    }
}
