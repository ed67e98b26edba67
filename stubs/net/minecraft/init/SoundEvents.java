// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187750_dc = new SoundEvent(new ResourceLocation("block.lever.click"));
    public static final SoundEvent field_187694_dK = new SoundEvent(new ResourceLocation("entity.painting.place"));
}
