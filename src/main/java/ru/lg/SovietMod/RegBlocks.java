/*
 * Builds every block once, during class initialization, in field order, appending each to one list
 * through add. register hands that list to the block registry in the same order.
 * registerItemBlocks walks the same list to make items, skipping the three blocks whose items
 * RegItems makes from these fields. Reading any field first initializes the whole class, so
 * RegItems and SovietCore always see all the blocks built.
 */
package ru.lg.SovietMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.registries.IForgeRegistry;

import ru.lg.SovietMod.Blocks.*;
import ru.lg.SovietMod.Blocks.Basic.BasicBlock;
import ru.lg.SovietMod.Blocks.Basic.BasicBlockSideWithCustomModel;

/**
 * Every block of the mod. Each gets its ItemBlock, but the doors and the bed, whose items are in
 * RegItems.
 */
public class RegBlocks {

	/**
	 * Must stay above the fields: static initializers run top to bottom, and add would meet a null
	 * list if this came later.
	 */
	private static final List<Block> BLOCKS = new ArrayList<Block>();

	/**
	 * Each lamp type comes as a pair of blocks that differ in registry name and the final boolean
	 * argument.
	 */
	public static Block inc_lamp_false = add(new IncLamp(Material.field_151592_s, "inc_lamp_false", 0.3F, 1.5F, SoundType.field_185853_f, false));
	public static Block inc_lamp_true = add(new IncLamp(Material.field_151592_s, "inc_lamp_true", 0.3F, 1.5F, SoundType.field_185853_f, true));
	public static Block sovietlamp = add(new SovietLamp(Material.field_151592_s, "sovietlamp", 0.3F, 1.5F, SoundType.field_185853_f, false));
	public static Block sovietlamptrue = add(new SovietLamp(Material.field_151592_s, "sovietlamptrue", 0.3F, 1.5F, SoundType.field_185853_f, true));
	public static Block red_lamp = add(new RedLamp(Material.field_151592_s, "red_lamp", 0.3F, 1.5F, SoundType.field_185853_f, false));
	public static Block red_lamp_on = add(new RedLamp(Material.field_151592_s, "red_lamp_on", 0.3F, 1.5F, SoundType.field_185853_f, true));
	public static Block uf_lamp = add(new UFLamp(Material.field_151592_s, "uf_lamp", 0.3F, 1.5F, SoundType.field_185853_f, false));
	public static Block uf_lamp_enb = add(new UFLamp(Material.field_151592_s, "uf_lamp_enb", 0.3F, 1.5F, SoundType.field_185853_f, true));
	/**
	 * The cracked UF lamp has no such flag and is a single block.
	 */
	public static Block uf_lamp_cracked = add(new UFLampCracked(Material.field_151592_s, "uf_lamp_cracked", 0.3F, 1.5F, SoundType.field_185853_f));
	/**
	 * The street light and its two lamp tops share one material, sound, hardness 2 and resistance
	 * 10.
	 */
	public static Block street_light_false = add(new StreetLight(Material.field_151573_f, "street_light_false", 2.0F, 10.0F, SoundType.field_185852_e, false));
	public static Block street_light_true = add(new StreetLight(Material.field_151573_f, "street_light_true", 2.0F, 10.0F, SoundType.field_185852_e, true));
	public static Block sl_top_1_off = add(new StreetLightLampBlock1(Material.field_151573_f, "sl_top_1_off", 2.0F, 10.0F, SoundType.field_185852_e, false));
	public static Block sl_top_1_on = add(new StreetLightLampBlock1(Material.field_151573_f, "sl_top_1_on", 2.0F, 10.0F, SoundType.field_185852_e, true));
	public static Block sl_top_2_off = add(new StreetLightLampBlock2(Material.field_151573_f, "sl_top_2_off", 2.0F, 10.0F, SoundType.field_185852_e, false));
	public static Block sl_top_2_on = add(new StreetLightLampBlock2(Material.field_151573_f, "sl_top_2_on", 2.0F, 10.0F, SoundType.field_185852_e, true));
	public static Block mega_lamp = add(new MegaLamp(Material.field_151592_s, "mega_lamp", 0.3F, 1.5F, SoundType.field_185853_f, false));
	public static Block mega_lamp_true = add(new MegaLamp(Material.field_151592_s, "mega_lamp_true", 0.3F, 1.5F, SoundType.field_185853_f, true));
	public static Block electronika_monitor = add(new ElectronikaMonitor(Material.field_151573_f, "electronika_monitor", 1.0F, 5.0F, SoundType.field_185852_e));

	public static Block turnstile_off = add(new TurnStileOff(Material.field_151573_f, "turnstile_off", 3.0F, 10.0F, SoundType.field_185852_e));
	public static Block turnstile_on = add(new TurnStileOn(Material.field_151573_f, "turnstile_on", 3.0F, 10.0F, SoundType.field_185852_e));
	/**
	 * These wire blocks take only a registry name and hardness; their constructors supply the
	 * rest.
	 */
	public static Block vibro_wire = add(new VibroWire("vibro_wire", 3.0F));
	public static Block vibro_wire_b = add(new VibroWireB("vibro_wire_b", 3.0F));
	public static Block vibro_wire_lever = add(new VibroWireLever(Material.field_151573_f, "vibro_wire_lever", 1.0F, 5.0F, SoundType.field_185852_e));
	public static Block soviet_relay = add(new SovietRelay(Material.field_151573_f, "soviet_relay", 1.0F, 5.0F, SoundType.field_185852_e));
	public static Block contact_wire = add(new ContactWire("contact_wire", 1.0F));
	public static Block contact_wire_base = add(new ContactWireBase("contact_wire_base", 1.0F));
	/**
	 * A second ContactWire under its own name, so it gets its own registry entry and item.
	 */
	public static Block contact_wire_angle = add(new ContactWire("contact_wire_angle", 1.0F));
	public static Block motion_sensor = add(new MotionSensor(Material.field_151573_f, "motion_sensor", 1.0F, 5.0F, SoundType.field_185852_e));

	/**
	 * Skipped by registerItemBlocks; ItemSovietBed places it, reading this field for its state.
	 */
	public static Block soviet_bed = add(new SovietBed(Material.field_151575_d, "soviet_bed", 0.5F, 1.0F, SoundType.field_185848_a));
	public static Block soviet_chair = add(new SovietChair(Material.field_151575_d, "soviet_chair", 1.0F, 3.0F, SoundType.field_185848_a));
	public static Block fantom_block = add(new FantomBlock(Material.field_151573_f, "fantom_block", 1.0F, 3.0F, SoundType.field_185852_e));
	/**
	 * No class of its own: a generic custom-model side block with the given stats.
	 */
	public static Block autoclave = add(new BasicBlockSideWithCustomModel(Material.field_151573_f, "autoclave", 3.0F, 10.0F, SoundType.field_185852_e));
	/**
	 * Both doors are also skipped by registerItemBlocks; RegItems wraps them in door items.
	 * intro_doors is not in that skip list.
	 */
	public static Block soviet_door_wood = add(new SovietDoorWood(Material.field_151575_d, "soviet_door_wood", 3.0F, 5.0F, SoundType.field_185848_a));
	public static Block rusty_iron_door = add(new RustyIronDoor(Material.field_151573_f, "rusty_iron_door", 5.0F, 10.0F, SoundType.field_185852_e));
	public static Block intro_doors = add(new IntroDoors(Material.field_151573_f, "intro_doors", 5.0F, 10.0F, SoundType.field_185852_e));
	public static Block soviet_window = add(new SovietWindow(Material.field_151592_s, "soviet_window", 0.3F, 1.5F, SoundType.field_185853_f));
	public static Block soviet_window_leaf = add(new SovietWindowLeaf(Material.field_151592_s, "soviet_window_leaf", 0.3F, 1.5F, SoundType.field_185853_f));
	public static Block modern_window = add(new ModernWindow(Material.field_151592_s, "modern_window", 0.3F, 1.5F, SoundType.field_185853_f));
	public static Block modern_window_leaf = add(new ModernWindowLeaf(Material.field_151592_s, "modern_window_leaf", 0.3F, 1.5F, SoundType.field_185853_f));

	public static Block rusty_handhold_angle = add(new RastyHandholdAngle(Material.field_151573_f, "rusty_handhold_angle", 2.0F, 10.0F, SoundType.field_185852_e));
	public static Block gofro_handhold_angle = add(new GofroHandholdAngle(Material.field_151573_f, "gofro_handhold_angle", 2.0F, 10.0F, SoundType.field_185852_e));
	/**
	 * Reuses GofroHandholdAngle under another name, so it shares that class's shape.
	 */
	public static Block street_fence_angle = add(new GofroHandholdAngle(Material.field_151573_f, "street_fence_angle", 2.0F, 10.0F, SoundType.field_185852_e));
	public static Block po_2_down = add(new Fence_PO_2(Material.field_151576_e, "po_2_down", 2.0F, 10.0F, SoundType.field_185851_d));
	public static Block panel_block_rotate = add(new PanelBlockRotate(Material.field_151576_e, "panel_block_rotate", 2.0F, 10.0F, SoundType.field_185851_d));
	public static Block slab_vert = add(new SlabVertBlock(Material.field_151576_e, "slab_vert", 2.0F, 10.0F, SoundType.field_185851_d));
	public static Block beton_wall = add(new BasicBlock(Material.field_151576_e, "beton_wall", 2.0F, 10.0F, SoundType.field_185851_d));
	/**
	 * betons and kafels are the only blocks given the damage-keeping item below.
	 */
	public static Block betons = add(new BlockBeton(Material.field_151576_e, "betons", 2.0F, 10.0F, SoundType.field_185851_d));
	public static Block kafels = add(new BlockKafel(Material.field_151576_e, "kafels", 1.5F, 10.0F, SoundType.field_185851_d));

	/**
	 * The twenty tile fields all go through tile, so they differ only in registry name.
	 */
	public static Block glazed_tile = add(tile("glazed_tile"));
	public static Block glazed_tile_cracked = add(tile("glazed_tile_cracked"));
	public static Block glazed_tile_blue = add(tile("glazed_tile_blue"));
	public static Block glazed_tile_blue_cracked = add(tile("glazed_tile_blue_cracked"));
	public static Block glazed_tile_white = add(tile("glazed_tile_white"));
	public static Block glazed_tile_white_cracked = add(tile("glazed_tile_white_cracked"));
	public static Block glazed_tile_black = add(tile("glazed_tile_black"));
	public static Block glazed_tile_black_cracked = add(tile("glazed_tile_black_cracked"));
	public static Block tilled_block = add(tile("tilled_block"));
	public static Block tilled_block_cracked = add(tile("tilled_block_cracked"));
	public static Block blue_tilled_block = add(tile("blue_tilled_block"));
	public static Block blue_tilled_block_cracked = add(tile("blue_tilled_block_cracked"));
	public static Block small_tiles = add(tile("small_tiles"));
	public static Block small_tiles_cracked = add(tile("small_tiles_cracked"));
	public static Block small_tiles_blue = add(tile("small_tiles_blue"));
	public static Block small_tiles_blue_cracked = add(tile("small_tiles_blue_cracked"));
	public static Block aquamarine_tile = add(tile("aquamarine_tile"));
	public static Block aquamarine_tile_cracked = add(tile("aquamarine_tile_cracked"));
	public static Block brown_tile = add(tile("brown_tile"));
	public static Block brown_tile_crack = add(tile("brown_tile_crack"));

	/**
	 * Every tile gets the same material and sound, hardness 1.5 and resistance 10.
	 */
	private static Block tile(String name) {
		return new BasicBlock(Material.field_151576_e, name, 1.5F, 10.0F, SoundType.field_185851_d);
	}

	/**
	 * Returns its argument, so each field stores the block and appends it to BLOCKS in one
	 * expression; a block made without add is never registered.
	 */
	private static Block add(Block block) {
		BLOCKS.add(block);
		return block;
	}

	/**
	 * Registers in field order.
	 */
	public static void register(IForgeRegistry<Block> registry) {
		for (Block block : BLOCKS) {
			registry.register(block);
		}
	}

	/**
	 * The variant blocks' items keep the variant as their damage and place it again.
	 */
	public static void registerItemBlocks(IForgeRegistry<Item> registry) {
		for (Block block : BLOCKS) {
			// Identity checks against the fields; any other block that needs its own item must be
			// added to this test, or it would get a second item with the same name.
			if (block == soviet_door_wood || block == rusty_iron_door || block == soviet_bed) {
				continue;
			}
			// The overridden damage-to-meta method returns the damage unchanged, and subtypes are
			// switched on so stacks of different damage stay apart; a kafels stack with damage 3
			// then places meta 3, KAFEL_2C. Other blocks get a plain ItemBlock.
			Item item = block == betons || block == kafels ? new ItemBlock(block) {
				@Override
				public int func_77647_b(int damage) {
					return damage;
				}
			}.func_77627_a(true) : new ItemBlock(block);
			// The item takes its block's registry name.
			registry.register(item.setRegistryName(block.getRegistryName()));
		}
	}
}
