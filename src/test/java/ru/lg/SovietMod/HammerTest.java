/*
 * Checks the hammer against the mod's crackable blocks and against andesite, giving most cases a
 * fresh world so drops and wear never carry over from one case to the next. A hit is a player
 * starting to dig POS from above. A harvest is a full block break by a player, after which the
 * world's drops are read. Summary turns stacks into "count name@meta" strings, so whole drop lists
 * can be compared as text. The last test checks that beton and kafel variants are listed, placed
 * and dropped with their own meta.
 */
package ru.lg.SovietMod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.BlockBeton;
import ru.lg.SovietMod.Blocks.BlockKafel;
import ru.lg.SovietMod.Blocks.SovietWindow;

public class HammerTest extends ModTest {
    private static IBlockState beton(BlockBeton.EnumType type) {
        // Starts from the block's default state and changes only the variant.
        return RegBlocks.betons.func_176223_P().func_177226_a(BlockBeton.VARIANT, type);
    }

    private static IBlockState kafel(BlockKafel.EnumType type) {
        return RegBlocks.kafels.func_176223_P().func_177226_a(BlockKafel.VARIANT, type);
    }

    private static IBlockState window(Block block, boolean broken) {
        // Both window states face EAST, so the broken flag is the only difference within a pair.
        return block.func_176223_P().func_177226_a(SovietWindow.FACING, EnumFacing.EAST).func_177226_a(SovietWindow.BROKEN, broken);
    }

    private static void hit(World world, EntityPlayer player) {
        // Starts a left-click on POS's top face, the way a player begins to dig. The hammer acts
        // on this, not on a finished break.
        new PlayerInteractionManager(world, player).func_180784_a(POS, EnumFacing.UP);
    }

    private static String summary(List<ItemStack> stacks) {
        List<String> names = new ArrayList<>();
        // For example, one stone stack with meta 5 becomes "1 minecraft:stone@5", and the list is
        // wrapped in brackets.
        for (ItemStack stack : stacks) names.add(stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName() + "@" + stack.func_77952_i());
        return names.toString();
    }

    /** Beton and kafel crack and windows break, once; only the cracks wear the hammer. */
    @Test
    public void hammerCracksBetonKafelAndBreaksWindowsOnce() {
        // Each row holds the intact state and the state one hit must turn it into.
        IBlockState[][] pairs = {
                {beton(BlockBeton.EnumType.GRAY_BETON), beton(BlockBeton.EnumType.GRAY_BETON_CRACK)},
                {beton(BlockBeton.EnumType.GREEN_BETON), beton(BlockBeton.EnumType.GREEN_BETON_CRACK)},
                {beton(BlockBeton.EnumType.WHITE_BETON), beton(BlockBeton.EnumType.WHITE_BETON_CRACK)},
                {kafel(BlockKafel.EnumType.KAFEL_1), kafel(BlockKafel.EnumType.KAFEL_1C)},
                {kafel(BlockKafel.EnumType.KAFEL_2), kafel(BlockKafel.EnumType.KAFEL_2C)},
                {kafel(BlockKafel.EnumType.KAFEL_3), kafel(BlockKafel.EnumType.KAFEL_3C)},
                {window(RegBlocks.soviet_window, false), window(RegBlocks.soviet_window, true)},
                {window(RegBlocks.soviet_window_leaf, false), window(RegBlocks.soviet_window_leaf, true)}};
        for (IBlockState[] pair : pairs) {
            World world = new World(false);
            EntityPlayer player = player(world, RegItems.hammer);
            world.func_175656_a(POS, pair[0]);
            // Cracking beton or kafel costs one point of hammer damage, while breaking a window
            // costs none.
            int wear = pair[0].func_177230_c() instanceof SovietWindow ? 0 : 1;
            // The same checks run after both hits, so the second hit must change nothing: the
            // cracked state is final and the hammer is not worn again.
            for (int hits = 0; hits < 2; hits++) {
                hit(world, player);
                assertEquals(pair[0].toString(), pair[1], world.func_180495_p(POS));
                assertEquals(pair[0].toString(), wear, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
            }
            // Cracking and breaking these blocks drops nothing.
            assertTrue(drops(world).isEmpty());
        }
    }

    /** Each tile cracks once, drops its pieces at the block and wears the hammer one point. */
    @Test
    public void hammerCracksTilesAndDropsTheirPieces() {
        // Each row holds the intact block, the cracked block, the piece item, and how many pieces
        // one crack drops. For example, a glazed tile gives 3 tiles and small tiles give 5 small
        // quad tiles.
        Object[][] tiles = {
                {RegBlocks.glazed_tile, RegBlocks.glazed_tile_cracked, RegItems.tile, 3},
                {RegBlocks.glazed_tile_blue, RegBlocks.glazed_tile_blue_cracked, RegItems.tile, 3},
                {RegBlocks.glazed_tile_white, RegBlocks.glazed_tile_white_cracked, RegItems.tile, 3},
                {RegBlocks.glazed_tile_black, RegBlocks.glazed_tile_black_cracked, RegItems.tile, 3},
                {RegBlocks.tilled_block, RegBlocks.tilled_block_cracked, RegItems.quad_tile, 2},
                {RegBlocks.blue_tilled_block, RegBlocks.blue_tilled_block_cracked, RegItems.quad_tile, 2},
                {RegBlocks.small_tiles, RegBlocks.small_tiles_cracked, RegItems.quad_tile_small, 5},
                {RegBlocks.small_tiles_blue, RegBlocks.small_tiles_blue_cracked, RegItems.quad_tile_small, 5},
                {RegBlocks.aquamarine_tile, RegBlocks.aquamarine_tile_cracked, RegItems.big_tile, 2},
                {RegBlocks.brown_tile, RegBlocks.brown_tile_crack, RegItems.big_tile, 2}};
        for (Object[] tile : tiles) {
            World world = new World(false);
            EntityPlayer player = player(world, RegItems.hammer);
            world.func_175656_a(POS, ((Block) tile[0]).func_176223_P());
            // There are two hits, yet the checks expect one crack, one stack of pieces and one
            // point of wear.
            hit(world, player);
            hit(world, player);
            String name = tile[0].toString();
            assertEquals(name, ((Block) tile[1]).func_176223_P(), world.func_180495_p(POS));
            assertEquals(name, "[" + tile[3] + " " + ((Item) tile[2]).getRegistryName() + "@0]", summary(drops(world)));
            // The entity after the first in the world's list must be at height 64.5.
            assertEquals(name, 64.5D, world.field_72996_f.get(1).field_70163_u, 0.0D);
            assertEquals(name, 1, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
        }
    }

    /** A creative player, a client world or another item in hand cracks nothing. */
    @Test
    public void creativeClientOrOtherItemChangesNothing() {
        World client = new World(true);
        // The three cases are a creative player with a hammer on the server world, a hammer holder
        // on a client world, and a player holding a tile instead.
        EntityPlayer[] players = {player(world, RegItems.hammer), player(client, RegItems.hammer), player(world, RegItems.tile)};
        players[0].field_71075_bZ.field_75098_d = true;
        for (EntityPlayer player : players) {
            // Each player hits in their own world, so the client case acts on the client world.
            World at = player.func_130014_f_();
            for (IBlockState state : new IBlockState[] {beton(BlockBeton.EnumType.GRAY_BETON), window(RegBlocks.soviet_window, false), RegBlocks.glazed_tile.func_176223_P()}) {
                at.func_175656_a(POS, state);
                hit(at, player);
                // Beton, a window and a glazed tile must each stay exactly as placed, and the held
                // item stays unworn.
                assertEquals(state, at.func_180495_p(POS));
            }
            assertEquals(0, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
        }
        assertTrue(drops(world).isEmpty() && drops(client).isEmpty());
    }

    private static List<ItemStack> mine(IBlockState state, ItemStack held) {
        World world = new World(false);
        EntityPlayer player = player(world, null);
        // The caller keeps a reference to the held stack, so it can read the stack's wear or
        // emptiness after the harvest.
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        world.func_175656_a(POS, state);
        // Harvests POS as this player, then returns whatever dropped in this world.
        new PlayerInteractionManager(world, player).func_180237_b(POS);
        return drops(world);
    }

    /** Andesite mined with the hammer gives 0 to 4 andesite rock and wears it; nothing else changes the drops. */
    @Test
    public void hammerMinesAndesiteIntoAndesiteRock() {
        IBlockState andesite = Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE);
        int rocks = 0;
        // The rock count is random, so there are forty rounds. Each round drops either nothing or
        // one stack of 1 to 4 andesite rock, and wears the hammer by exactly one. At least one
        // rock must appear across all rounds.
        for (int i = 0; i < 40; i++) {
            ItemStack hammer = new ItemStack(RegItems.hammer);
            List<ItemStack> drops = mine(andesite, hammer);
            assertTrue(drops.size() <= 1);
            for (ItemStack drop : drops) {
                assertEquals(RegItems.andesite_rock, drop.func_77973_b());
                assertTrue(drop.func_190916_E() >= 1 && drop.func_190916_E() <= 4);
                rocks += drop.func_190916_E();
            }
            assertEquals(1, hammer.func_77952_i());
        }
        assertTrue(rocks > 0);
        // A hammer already at damage 250 is used up by one more andesite harvest.
        ItemStack worn = new ItemStack(RegItems.hammer, 1, 250);
        mine(andesite, worn);
        assertTrue(worn.func_190926_b());

        ItemStack hammer = new ItemStack(RegItems.hammer);
        // Without both andesite and the hammer, the block drops its usual item. Plain stone gives
        // stone meta 0 and leaves the hammer unworn. Andesite mined while holding a tile gives
        // stone meta 5, and diorite mined with the hammer gives stone meta 3.
        assertEquals("[1 minecraft:stone@0]", summary(mine(Blocks.field_150348_b.func_176223_P(), hammer)));
        assertEquals(0, hammer.func_77952_i());
        assertEquals("[1 minecraft:stone@5]", summary(mine(andesite, new ItemStack(RegItems.tile))));
        assertEquals("[1 minecraft:stone@3]", summary(mine(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.DIORITE), hammer)));
        World world = new World(false);
        player(world, RegItems.hammer);
        // Dropping the block's items directly, with no harvesting player, gives plain andesite
        // even though a hammer holder is in the world.
        Blocks.field_150348_b.func_176226_b(world, POS, andesite, 0);
        assertEquals("[1 minecraft:stone@5]", summary(drops(world)));
    }

    /** Each variant is its own item in the tab, places as itself and drops as itself. */
    @Test
    public void variantsListPlaceAndDropAsThemselves() {
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        // Fills the list with every stack the main tab shows.
        SovietCore.tabMain.func_78018_a(tab);
        String listed = summary(tab);
        for (Block block : new Block[] {RegBlocks.betons, RegBlocks.kafels}) {
            Item item = Item.func_150898_a(block);
            // Metas 0 to 5 of each block are checked in turn. Each must appear in the tab, place
            // from the stone below as the state for that meta, read back the same meta, and drop
            // as one stack with it.
            for (int meta = 0; meta < 6; meta++) {
                assertTrue(listed, listed.contains("1 " + block.getRegistryName() + "@" + meta));
                World world = new World(false);
                EntityPlayer player = player(world, null);
                player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 1, meta));
                world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
                item.func_180614_a(player, world, POS.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
                assertEquals(block.func_176203_a(meta), world.func_180495_p(POS));
                assertEquals(meta, block.func_176201_c(world.func_180495_p(POS)));
                new PlayerInteractionManager(world, player).func_180237_b(POS);
                assertEquals("[1 " + block.getRegistryName() + "@" + meta + "]", summary(drops(world)));
            }
        }
    }
}
