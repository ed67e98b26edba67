/*
 * Loads SovietCore for the client side through Loader.loadMod, then reads back what registration
 * produced. It prints the size and registry names of the block, item and sound registries, the
 * string form of the entity registry, and the class of each object on the Forge event bus. It is a
 * check that the mod's registration ran and what it left behind.
 */
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import ru.lg.SovietMod.SovietCore;

/**
 * Does the host's part: loads SovietCore through the stand-in's life cycle on the client side, then
 * prints what got registered.
 */
public class LoadSovietCore {
    public static void main(String[] args) {
        // The side matters: SovietCore.init adds the two outline handlers to the event bus only
        // when its event reports the client side.
        Loader.loadMod(SovietCore.class, Side.CLIENT);
        System.out.println("Blocks (" + ForgeRegistries.BLOCKS.getValuesCollection().size() + "):");
        for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) System.out.println("  " + block.getRegistryName());
        System.out.println("Items (" + ForgeRegistries.ITEMS.getValuesCollection().size() + "):");
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) System.out.println("  " + item.getRegistryName());
        System.out.println("Sounds (" + ForgeRegistries.SOUND_EVENTS.getValuesCollection().size() + "):");
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValuesCollection()) System.out.println("  " + sound.getRegistryName());
        System.out.println("Entities: " + EntityRegistry.ENTITIES);
        System.out.println("Event handlers:");
        // Expected here are SovietCore itself, from pre-init, HammerEvent, and the two client-only
        // outline handlers.
        for (Object handler : MinecraftForge.EVENT_BUS.getTargets()) System.out.println("  " + handler.getClass().getName());
    }
}
