// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraftforge.fml.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Loads one @Mod class through the life cycle of Forge for 1.12: pre-init, the registry events, init. */
public class Loader {
    private static String activeModId = "minecraft";

    public static String activeModId() { return activeModId; }

    /**
     * Forge runs each phase for all mods before the next; here one mod runs every phase alone.
     */
    public static Object loadMod(Class<?> modClass, Side side) {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClass + " is not a @Mod class");
        activeModId = mod.modid();
        try {
            Object instance = modClass.getDeclaredConstructor().newInstance();
            dispatch(instance, new FMLPreInitializationEvent(side));
            // Only these three registries get an event here; Forge fires one for every registry,
            // blocks first and items second.
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
            dispatch(instance, new FMLInitializationEvent(side));
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load " + modClass, e instanceof InvocationTargetException ? e.getCause() : e);
        } finally {
            activeModId = "minecraft";
        }
    }

    private static void dispatch(Object instance, FMLStateEvent event) throws ReflectiveOperationException {
        for (Method method : instance.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                method.invoke(instance, event);
    }
}
