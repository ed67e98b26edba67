// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that mirrors a block facing f: a half turn across the mirror's axis, none along it. */
    public Rotation func_185800_a(EnumFacing f) {
        boolean alongZ = f == EnumFacing.NORTH || f == EnumFacing.SOUTH;
        if (this == LEFT_RIGHT && alongZ || this == FRONT_BACK && (f == EnumFacing.WEST || f == EnumFacing.EAST)) return Rotation.CLOCKWISE_180;
        return Rotation.NONE;
    }
}
