/*
 * Lets a hammer item crack or break certain blocks, and changes what andesite drops when it is
 * mined with the hammer. There are two independent Forge event handlers, and both act only when
 * the world is not remote. The left-click handler swaps a matched block for its cracked or broken
 * counterpart, sometimes spawning tile items and spending one point of hammer durability. The
 * harvest-drops handler replaces an andesite block's drops with a random number of andesite_rock
 * items. Neither handler keeps state between calls; everything comes from the event and from the
 * RegBlocks and RegItems registries.
 */
package ru.lg.SovietMod.Event;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.lg.SovietMod.Blocks.BlockBeton;
import ru.lg.SovietMod.Blocks.BlockKafel;
import ru.lg.SovietMod.Blocks.SovietWindow;
import ru.lg.SovietMod.Blocks.SovietWindowLeaf;
import ru.lg.SovietMod.RegBlocks;
import ru.lg.SovietMod.RegItems;

public class HammerEvent {
    @SubscribeEvent
    public void replace(PlayerInteractEvent.LeftClickBlock e) {
            // Acts only on the logical server and only for players not in creative mode, so a
            // creative player's click leaves blocks and the held item unchanged.
            if(!e.getWorld().field_72995_K && !e.getEntityPlayer().func_184812_l_()) {
                // БЕСТОН-КРАКЕЛЬ
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()) == RegBlocks.betons.func_176223_P().func_177226_a(BlockBeton.VARIANT, BlockBeton.EnumType.GRAY_BETON)){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.betons.func_176223_P().func_177226_a(BlockBeton.VARIANT, BlockBeton.EnumType.GRAY_BETON_CRACK));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                // БЕСТОН-КРАКЕЛЬ
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()) == RegBlocks.betons.func_176223_P().func_177226_a(BlockBeton.VARIANT, BlockBeton.EnumType.GREEN_BETON)){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.betons.func_176223_P().func_177226_a(BlockBeton.VARIANT, BlockBeton.EnumType.GREEN_BETON_CRACK));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                // БЕСТОН-КРАКЕЛЬ
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()) == RegBlocks.betons.func_176223_P().func_177226_a(BlockBeton.VARIANT, BlockBeton.EnumType.WHITE_BETON)){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.betons.func_176223_P().func_177226_a(BlockBeton.VARIANT, BlockBeton.EnumType.WHITE_BETON_CRACK));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                // КАФЕЛЬ-КРАКЕЛЬ
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()) == RegBlocks.kafels.func_176223_P().func_177226_a(BlockKafel.VARIANT, BlockKafel.EnumType.KAFEL_3)){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.kafels.func_176223_P().func_177226_a(BlockKafel.VARIANT, BlockKafel.EnumType.KAFEL_3C));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                // КАФЕЛЬ-КРАКЕЛЬ
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()) == RegBlocks.kafels.func_176223_P().func_177226_a(BlockKafel.VARIANT, BlockKafel.EnumType.KAFEL_2)){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.kafels.func_176223_P().func_177226_a(BlockKafel.VARIANT, BlockKafel.EnumType.KAFEL_2C));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                // КАФЕЛЬ-КРАКЕЛЬ
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()) == RegBlocks.kafels.func_176223_P().func_177226_a(BlockKafel.VARIANT, BlockKafel.EnumType.KAFEL_1)){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.kafels.func_176223_P().func_177226_a(BlockKafel.VARIANT, BlockKafel.EnumType.KAFEL_1C));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                // Windows are matched by block alone, whatever their current state. They are
                // rebuilt from the default state with BROKEN true and the old FACING, so any other
                // property returns to its default. An already broken window is written again
                // unchanged, and these two window branches spend no durability and drop nothing.
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.soviet_window){
                    // FACING has to be read before the write, because the replacement starts from
                    // the default state and would otherwise lose the window's orientation.
                    EnumFacing facing = e.getWorld().func_180495_p(e.getPos()).func_177229_b(SovietWindow.FACING);
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.soviet_window.func_176223_P().func_177226_a(SovietWindow.BROKEN, true).func_177226_a(SovietWindow.FACING, facing));
                }
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.soviet_window_leaf){
                    EnumFacing facing = e.getWorld().func_180495_p(e.getPos()).func_177229_b(SovietWindowLeaf.FACING);
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.soviet_window_leaf.func_176223_P().func_177226_a(SovietWindowLeaf.BROKEN, true).func_177226_a(SovietWindowLeaf.FACING, facing));
                }
                // Tile blocks are matched by block alone and replaced by their cracked block's
                // default state, each costing one durability. Glazed tiles drop 3 tile, tilled
                // blocks 2 quad_tile, small tiles 5 quad_tile_small, and aquamarine and brown
                // tiles 2 big_tile.
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.glazed_tile){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.glazed_tile_cracked.func_176223_P());
                    // The pieces are spawned as an item entity at the block's own position, after
                    // the cracked block has been placed there.
                    Block.func_180635_a(e.getWorld(), e.getPos(), new ItemStack(RegItems.tile, 3));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.glazed_tile_blue){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.glazed_tile_blue_cracked.func_176223_P());
                    Block.func_180635_a(e.getWorld(), e.getPos(), new ItemStack(RegItems.tile, 3));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.glazed_tile_white){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.glazed_tile_white_cracked.func_176223_P());
                    Block.func_180635_a(e.getWorld(), e.getPos(), new ItemStack(RegItems.tile, 3));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.tilled_block){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.tilled_block_cracked.func_176223_P());
                    Block.func_180635_a(e.getWorld(), e.getPos(), new ItemStack(RegItems.quad_tile, 2));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.glazed_tile_black){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.glazed_tile_black_cracked.func_176223_P());
                    Block.func_180635_a(e.getWorld(), e.getPos(), new ItemStack(RegItems.tile, 3));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.small_tiles_blue){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.small_tiles_blue_cracked.func_176223_P());
                    // Durability here is spent before the drop rather than after, and the result
                    // is the same because neither step reads the other.
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                    Block.func_180635_a(e.getWorld(), e.getPos(), new ItemStack(RegItems.quad_tile_small, 5));
                }
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.small_tiles){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.small_tiles_cracked.func_176223_P());
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                    Block.func_180635_a(e.getWorld(), e.getPos(), new ItemStack(RegItems.quad_tile_small, 5));
                }
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.aquamarine_tile){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.aquamarine_tile_cracked.func_176223_P());
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                    Block.func_180635_a(e.getWorld(), e.getPos(), new ItemStack(RegItems.big_tile, 2));
                }
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.brown_tile){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.brown_tile_crack.func_176223_P());
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                    Block.func_180635_a(e.getWorld(), e.getPos(), new ItemStack(RegItems.big_tile, 2));
                }
                if(e.getItemStack().func_77973_b() == RegItems.hammer && e.getWorld().func_180495_p(e.getPos()).func_177230_c() == RegBlocks.blue_tilled_block){
                    e.getWorld().func_175656_a(e.getPos(), RegBlocks.blue_tilled_block_cracked.func_176223_P());
                    Block.func_180635_a(e.getWorld(), e.getPos(), new ItemStack(RegItems.quad_tile, 2));
                    e.getItemStack().func_77972_a(1, e.getEntityPlayer());
                }
            }

    }
    // ДОБЫВАНИЕ КАМНЯ МОЛОТКОМ
    @SubscribeEvent
    public void onDrop(BlockEvent.HarvestDropsEvent event) {
        // The harvester is null when the break has no player behind it, and those drops are left
        // as they are.
        EntityPlayer player = event.getHarvester();
        if(!event.getWorld().field_72995_K && player != null) {
            // Only the main hand counts; a hammer held in the off hand leaves the drops unchanged.
            ItemStack is = player.func_184586_b(EnumHand.MAIN_HAND);
            if(is != null) {
                if (is.func_77973_b() == RegItems.hammer) {
                    // Matches only the exact andesite state of stone. Other stone variants keep
                    // their usual drops.
                    if (event.getState() == Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE)) {
                        // The existing drops are cleared first, so the andesite block itself no
                        // longer drops.
                        event.getDrops().clear();
                        // nextInt(5) yields 0 to 4 rocks with metadata 0; a roll of 0 adds a stack
                        // whose count is zero.
                        event.getDrops().add(new ItemStack(RegItems.andesite_rock, event.getWorld().field_73012_v.nextInt(5), 0));
                        // One durability point is spent for each andesite block broken, even when
                        // the roll gave no rocks.
                        is.func_77972_a(1, player);
                    }
                }
            }
        }
    }


}
