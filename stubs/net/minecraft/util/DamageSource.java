// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76367_g = new DamageSource("cactus", null);
    public static final DamageSource field_76379_h = new DamageSource("fall", null);

    public final String field_76373_n;
    private final Entity trueSource;

    public DamageSource(String type, Entity trueSource) { field_76373_n = type; this.trueSource = trueSource; }

    /**
     * Plain DamageSource here; the game returns an EntityDamageSource holding the player.
     */
    public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player); }

    public Entity func_76346_g() { return trueSource; }
}
