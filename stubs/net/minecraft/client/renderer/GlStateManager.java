// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.client.renderer;

/** There is no screen in the stand-in: the GL state calls do nothing. */
public class GlStateManager {
    public enum SourceFactor { SRC_ALPHA, ONE }

    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }

    public static void func_179147_l() { }
    public static void func_179084_k() { }
    public static void func_187428_a(SourceFactor srcRgb, DestFactor dstRgb, SourceFactor srcAlpha, DestFactor dstAlpha) { }
    public static void func_187441_d(float width) { }
    public static void func_179090_x() { }
    public static void func_179098_w() { }
    public static void func_179132_a(boolean flag) { }
}
