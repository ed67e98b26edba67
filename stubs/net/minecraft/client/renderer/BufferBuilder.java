// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Keeps the vertices it is given, each as x, y, z, red, green, blue, alpha, until the Tessellator draws them. */
public class BufferBuilder {
    final List<double[]> vertices = new ArrayList<>();
    private double[] current = new double[7];

    public void func_181668_a(int mode, VertexFormat format) {
        vertices.clear();
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        current[0] = x; current[1] = y; current[2] = z;
        return this;
    }

    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) {
        current[3] = red; current[4] = green; current[5] = blue; current[6] = alpha;
        return this;
    }

    public void func_181675_d() {
        vertices.add(current);
        current = new double[7];
    }
}
