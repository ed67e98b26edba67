/*
 * Ties the registry classes to the loader. Its static creative tab is read by block and item
 * constructors in RegBlocks and RegItems, so that first read initializes this class. After
 * pre-init puts this object on the event bus, the three subscribers pass each registry to the
 * matching Reg class, and items run RegBlocks before RegItems.
 */
package ru.lg.SovietMod;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

import ru.lg.SovietMod.Entity.EntityDspPanel1;
import ru.lg.SovietMod.Event.DrawCollisionBoxAngle;
import ru.lg.SovietMod.Event.DrawCollisionBoxGofroHandhold;
import ru.lg.SovietMod.Event.HammerEvent;
import ru.lg.SovietMod.Util.EntitySeat;

/**
 * The mod the host loads. Pre-init registers the entities and puts this object on the event bus for
 * the registry events; init registers the event handlers, the outline ones on the client only.
 */
@Mod(modid = SovietCore.MODID, name = SovietCore.NAME, version = SovietCore.VERSION)
public class SovietCore {

	/**
	 * Also the namespace of the sound locations and of the entity names, such as soviet:seat.
	 */
	public static final String MODID = "soviet";
	public static final String NAME = "SovietMod";
	public static final String VERSION = "1.0";

	/**
	 * Shared by every BasicBlock, door and RegItems item; each reads it in its constructor.
	 */
	public static CreativeTabs tabMain = new CreativeTabs("tabMain") {
		@Override
		public ItemStack func_78016_d() {
			// The icon is only built when this method is called, so the tab itself can be made
			// before RegBlocks is initialized.
			return new ItemStack(RegBlocks.sovietlamp);
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Lets the three subscriber methods below receive the registry events.
		MinecraftForge.EVENT_BUS.register(this);
		// The numeric ids 0 and 1 must differ within the mod. The panel's tracking range is 160
		// with an update interval of Integer.MAX_VALUE ticks; the seat's range is 80 and it
		// updates every tick. Neither sends velocity updates.
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "dsp_panel_1"), EntityDspPanel1.class, "dsp_panel_1", 0, this, 160, Integer.MAX_VALUE, false);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "seat"), EntitySeat.class, "seat", 1, this, 80, 1, false);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		RegBlocks.register(event.getRegistry());
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Block items go first, then the mod's own items, into the same registry.
		RegBlocks.registerItemBlocks(event.getRegistry());
		RegItems.register(event.getRegistry());
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		RegSounds.register(event.getRegistry());
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// HammerEvent is registered on both sides; the two outline handlers only on the client.
		MinecraftForge.EVENT_BUS.register(new HammerEvent());
		if (event.getSide() == Side.CLIENT) {
			MinecraftForge.EVENT_BUS.register(new DrawCollisionBoxAngle());
			MinecraftForge.EVENT_BUS.register(new DrawCollisionBoxGofroHandhold());
		}
	}
}
