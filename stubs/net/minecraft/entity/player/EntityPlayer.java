// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public BlockPos field_71081_bT;
    protected boolean field_71083_bS;

    public EntityPlayer(World world) { super(world); }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    public boolean func_70608_bn() { return field_71083_bS; }
    public float func_70047_e() { return 1.62F; }
}
