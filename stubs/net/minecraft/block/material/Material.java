// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151573_f = new Material();
    public static final Material field_151592_s = new Material();
}
