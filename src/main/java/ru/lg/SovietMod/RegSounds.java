/*
 * Each sound event is made once during class initialization, with one location under the mod's id
 * used as both the sound's name and its registry name. register passes all seven fields to the
 * registry in one call.
 */
package ru.lg.SovietMod;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod's sounds, under the mod's id.
 */
public class RegSounds {

	public static SoundEvent lum_lamp_enable = create("lum_lamp_enable");
	public static SoundEvent lum_lamp_buzz = create("lum_lamp_buzz");
	public static SoundEvent enablelump = create("enablelump");
	public static SoundEvent buzzlump = create("buzzlump");
	public static SoundEvent openhermodoor = create("openhermodoor");
	public static SoundEvent alm_door = create("alm_door");
	public static SoundEvent rusty_lever = create("rusty_lever");

	private static SoundEvent create(String name) {
		// For example, alm_door gets the location soviet:alm_door.
		ResourceLocation location = new ResourceLocation(SovietCore.MODID, name);
		return new SoundEvent(location).setRegistryName(location);
	}

	public static void register(IForgeRegistry<SoundEvent> registry) {
		// Fields are listed by hand, so a new sound field must be added here too or it is never
		// registered.
		registry.registerAll(lum_lamp_enable, lum_lamp_buzz, enablelump, buzzlump, openhermodoor, alm_door, rusty_lever);
	}
}
