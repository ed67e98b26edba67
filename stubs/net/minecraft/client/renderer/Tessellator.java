// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();
    /** Every vertex drawn so far, in order, as the BufferBuilder keeps them. */
    public final List<double[]> drawn = new ArrayList<>();

    public static Tessellator func_178181_a() { return INSTANCE; }

    public BufferBuilder func_178180_c() { return buffer; }

    public void func_78381_a() {
        drawn.addAll(buffer.vertices);
        buffer.vertices.clear();
    }
}
