// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType();
    public static final SoundType field_185851_d = new SoundType();
    public static final SoundType field_185852_e = new SoundType();
    public static final SoundType field_185853_f = new SoundType();
}
