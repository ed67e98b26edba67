/*
 * Uses reflection to check that loading the mod fills the Forge registries and event bus as its
 * registration classes declare. The first test loads nothing itself, so it needs the mod loaded
 * beforehand. It looks up every public field of RegBlocks and RegItems, and the named RegSounds
 * fields, under the mod id with the field's name as path, then checks the block classes, the
 * entity and the handler names. The second test loads SovietCore for the server side inside a
 * class loader with no parent and expects exactly SovietCore and HammerEvent, in that order, on
 * that copy's bus.
 */
package ru.lg.SovietMod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.util.ReferenceCounted;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import ru.lg.SovietMod.Entity.EntityDspPanel1;

public class StartTest extends ModTest {
    /** Every block class of the mod's first files. */
    private static final String BLOCK_CLASSES = "ContactWire ContactWireBase ElectronikaMonitor FantomBlock Fence_PO_2 GofroHandholdAngle IncLamp IntroDoors"
            + " MegaLamp ModernWindow MotionSensor PanelBlockRotate RedLamp RustyIronDoor SlabVertBlock SovietBed SovietChair SovietDoorWood SovietLamp"
            + " SovietRelay StreetLight StreetLightLampBlock1 StreetLightLampBlock2 TurnStileOff TurnStileOn UFLamp UFLampCracked VibroWire VibroWireB"
            + " VibroWireLever RastyHandholdAngle BlockBeton BlockKafel SovietWindow SovietWindowLeaf ModernWindowLeaf";

    /**
     * Lists public fields only, inherited ones included; callers test with containsAll, so the
     * order does not matter.
     */
    private static List<String> fieldNames(Class<?> owner) {
        List<String> names = new ArrayList<>();
        for (Field field : owner.getFields()) names.add(field.getName());
        return names;
    }

    @Test
    public void loadingRegistersEveryBlockItemSoundEntityAndHandler() throws Exception {
        // Each public field of RegBlocks must be static and hold a Block, or get(null) or the cast
        // throws.
        for (Field field : RegBlocks.class.getFields()) {
            Block block = (Block) field.get(null);
            // A block must be registered under the mod id with its field's name as path, as that
            // very object.
            assertEquals(field.getName(), block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(SovietCore.MODID, field.getName())));
            // Exactly soviet_door_wood, rusty_iron_door and soviet_bed must map to field_190931_a
            // through Item.func_150898_a. Comparing against the negation checks both that these
            // three do and that every other block does not.
            boolean ownItem = block == RegBlocks.soviet_door_wood || block == RegBlocks.rusty_iron_door || block == RegBlocks.soviet_bed;
            assertEquals(field.getName(), !ownItem, Item.func_150898_a(block) != net.minecraft.init.Items.field_190931_a);
        }
        List<Class<?>> registered = new ArrayList<>();
        // Takes blocks from every mod, so a listed class passes once any one instance of it is
        // registered.
        for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) registered.add(block.getClass());
        // A listed name with no class in ru.lg.SovietMod.Blocks fails through the
        // ClassNotFoundException from Class.forName.
        for (String name : BLOCK_CLASSES.split(" ")) assertTrue(name, registered.contains(Class.forName("ru.lg.SovietMod.Blocks." + name)));
        for (Field field : RegItems.class.getFields())
            assertEquals(field.getName(), field.get(null), ForgeRegistries.ITEMS.getValue(new ResourceLocation(SovietCore.MODID, field.getName())));
        assertTrue(fieldNames(RegItems.class).containsAll(java.util.Arrays.asList("hammer", "tile", "quad_tile", "quad_tile_small", "big_tile",
                "andesite_rock", "wood_door_item", "rusty_iron_door_item", "soviet_bed_item", "item_dsp_panel_1")));
        // Each sound must be registered and be the very object held in the RegSounds field of the
        // same name; getField throws if that field is missing.
        for (String name : new String[] {"lum_lamp_enable", "lum_lamp_buzz", "enablelump", "buzzlump", "openhermodoor", "alm_door", "rusty_lever"}) {
            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(SovietCore.MODID, name));
            assertNotNull(name, sound);
            assertEquals(sound, RegSounds.class.getField(name).get(null));
        }
        assertEquals(EntityDspPanel1.class, EntityRegistry.ENTITIES.get(new ResourceLocation(SovietCore.MODID, "dsp_panel_1")));
        List<String> handlers = new ArrayList<>();
        for (Object target : MinecraftForge.EVENT_BUS.getTargets()) handlers.add(target.getClass().getSimpleName());
        assertTrue(handlers.toString(), handlers.containsAll(java.util.Arrays.asList("HammerEvent", "DrawCollisionBoxAngle", "DrawCollisionBoxGofroHandhold")));
    }

    private static URL location(Class<?> type) {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }

    /** A dedicated server loads the mod in a host of its own: HammerEvent only, no outlines. */
    @Test
    public void aServerRegistersNoOutlineHandlers() throws Exception {
        // With a null parent, this loader resolves the mod, host and netty classes afresh from
        // these locations, so their static fields are apart from the ones the first test reads;
        // try-with-resources closes it.
        try (URLClassLoader server = new URLClassLoader(new URL[] {location(SovietCore.class), location(ByteBuf.class), location(ReferenceCounted.class)}, null)) {
            // Host types are fetched by name from this loader and used through reflection, because
            // the test's own Side and Loader are different classes from its copies.
            Class<?> side = server.loadClass(Side.class.getName());
            server.loadClass(Loader.class.getName()).getMethod("loadMod", Class.class, side)
                    .invoke(null, server.loadClass(SovietCore.class.getName()), side.getField("SERVER").get(null));
            Object bus = server.loadClass(MinecraftForge.class.getName()).getField("EVENT_BUS").get(null);
            List<String> handlers = new ArrayList<>();
            for (Object target : (List<?>) bus.getClass().getMethod("getTargets").invoke(bus)) handlers.add(target.getClass().getSimpleName());
            assertEquals(java.util.Arrays.asList("SovietCore", "HammerEvent"), handlers);
        }
    }
}
