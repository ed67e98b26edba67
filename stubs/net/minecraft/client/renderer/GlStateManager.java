// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.client.renderer;

/** There is no screen in the stand-in: the calls only keep the GL state flags, as the host caches them. */
public class GlStateManager {
    public enum SourceFactor { SRC_ALPHA, ONE }

    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }

    /** Blending starts off, 2D texturing and depth writes on. */
    public static boolean blend, texture2D = true, depthMask = true;

    public static void func_179147_l() { blend = true; }
    public static void func_179084_k() { blend = false; }
    public static void func_187428_a(SourceFactor srcRgb, DestFactor dstRgb, SourceFactor srcAlpha, DestFactor dstAlpha) { }
    public static void func_187441_d(float width) { }
    public static void func_179090_x() { texture2D = false; }
    public static void func_179098_w() { texture2D = true; }
    public static void func_179132_a(boolean flag) { depthMask = flag; }
}
