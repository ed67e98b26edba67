/*
 * Makes the mod's own items in field order, each passed through add, which names it, gives it the
 * mod's tab and appends it to one list. register hands the list to the item registry. The door and
 * bed items read RegBlocks fields, so building them first initializes RegBlocks; this pairs with
 * RegBlocks skipping those blocks when it makes item blocks.
 */
package ru.lg.SovietMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;
import net.minecraftforge.registries.IForgeRegistry;

import ru.lg.SovietMod.Items.ItemDspPanel1;
import ru.lg.SovietMod.Items.ItemSovietBed;

/**
 * The mod's own items; the blocks' items come from RegBlocks.
 */
public class RegItems {

	/**
	 * Must come before the fields that call add, for the same top-to-bottom initialization reason
	 * as in RegBlocks.
	 */
	private static final List<Item> ITEMS = new ArrayList<Item>();

	/**
	 * Cracks tiles, concrete and windows, and mines stone as a pickaxe does.
	 */
	public static Item hammer = add("hammer", new Item().func_77656_e(250).func_77625_d(1));
	public static Item tile = add("tile", new Item());
	public static Item quad_tile = add("quad_tile", new Item());
	public static Item quad_tile_small = add("quad_tile_small", new Item());
	public static Item big_tile = add("big_tile", new Item());
	public static Item andesite_rock = add("andesite_rock", new Item());
	/**
	 * The door items are the only items for these two door blocks, since RegBlocks gives them
	 * none.
	 */
	public static Item wood_door_item = add("wood_door_item", new ItemDoor(RegBlocks.soviet_door_wood));
	public static Item rusty_iron_door_item = add("rusty_iron_door_item", new ItemDoor(RegBlocks.rusty_iron_door));
	/**
	 * Stack size is capped at one.
	 */
	public static Item soviet_bed_item = add("soviet_bed_item", new ItemSovietBed().func_77625_d(1));
	public static Item item_dsp_panel_1 = add("item_dsp_panel_1", new ItemDspPanel1());

	static {
		// The static block runs after all the field initializers above it, so hammer is already
		// set; it mines as a pickaxe of level 2.
		hammer.setHarvestLevel("pickaxe", 2);
	}

	private static Item add(String name, Item item) {
		// One string serves as both registry name and unlocalized name; the item goes to the tab
		// and the list, and is returned so the field can hold it.
		ITEMS.add(item.setRegistryName(name).func_77655_b(name).func_77637_a(SovietCore.tabMain));
		return item;
	}

	/**
	 * Registers in field order.
	 */
	public static void register(IForgeRegistry<Item> registry) {
		for (Item item : ITEMS) {
			registry.register(item);
		}
	}
}
