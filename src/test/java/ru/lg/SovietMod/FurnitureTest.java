/*
 * Checks the mod's furniture by using items, clicking and breaking blocks in the shared test
 * world. The furniture covered is the chair that seats a player on an EntitySeat, the two-block
 * bed, the fantom block, the two doors and the wall panel entity. Stone is put at POS before each
 * test, so items used on its top face place onto UP. The helpers here build a player who holds an
 * item and faces a given yaw, use that item on a face, and reduce dropped stacks to their item
 * types. The world, player, click, drops and sounds helpers come from ModTest.
 */
package ru.lg.SovietMod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import ru.lg.SovietMod.Blocks.SovietBed;
import ru.lg.SovietMod.Blocks.SovietChair;
import ru.lg.SovietMod.Entity.EntityDspPanel1;
import ru.lg.SovietMod.Util.EntitySeat;

public class FurnitureTest extends ModTest {
    /**
     * The cell directly above POS, where every placement made on POS's top face ends up.
     */
    private static final BlockPos UP = POS.func_177984_a();
    private static final Block AIR = Blocks.field_150350_a;

    @Before
    public void stoneBelow() {
        // Every placement needs a solid block at POS to stand on, and this gives each test the
        // same one.
        world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
    }

    /** A player holding the item and looking along the yaw. */
    private EntityPlayer looking(Item held, float yaw) {
        EntityPlayer player = player(world, held);
        // Both the body yaw and the head yaw are set, so the placer's facing is the same whichever
        // one the placement reads.
        player.field_70177_z = yaw;
        player.field_70759_as = yaw;
        return player;
    }

    private EnumActionResult use(EntityPlayer player, BlockPos pos, EnumFacing face) {
        // Calls the held item directly with the hit point (0.5, 1.0, 0.5), the middle of the top
        // face, and returns the result the item itself reports.
        return player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, face, 0.5F, 1.0F, 0.5F);
    }

    private boolean rightClick(BlockPos pos, EntityPlayer player) {
        // Every click comes from the north face, and the block under test decides what a click
        // does.
        return click(world, pos, player, EnumFacing.NORTH);
    }

    private Block block(BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    private List<Item> dropped() {
        List<Item> items = new ArrayList<>();
        // Keeps only each stack's item, so tests compare plain item lists and ignore counts.
        for (ItemStack stack : drops(world)) items.add(stack.func_77973_b());
        return items;
    }

    @Test
    public void chairFacesThePlacerAndSeatsAPlayerWhoIsNotSneaking() {
        // A placer at yaw 90 must get a chair facing WEST.
        EntityPlayer player = looking(Item.func_150898_a(RegBlocks.soviet_chair), 90.0F);
        assertEquals(EnumActionResult.SUCCESS, use(player, POS, EnumFacing.UP));
        IBlockState chair = world.func_180495_p(UP);
        assertEquals(EnumFacing.WEST, chair.func_177229_b(SovietChair.FACING));

        // A sneaking player's click is refused: it reports false, the player rides nothing and the
        // chair still reads 0.
        player.func_70095_a(true);
        assertFalse(rightClick(UP, player));
        assertNull(player.func_184187_bx());
        assertEquals(0, chair.func_177230_c().func_180641_l(chair, world, UP));

        player.func_70095_a(false);
        assertTrue(rightClick(UP, player));
        assertTrue(player.func_184187_bx() instanceof EntitySeat);
        // The chair's reading follows its seat, 1 while it is ridden. It drops back to 0 as soon
        // as the rider dismounts, with no tick in between, so it does not wait for the seat to
        // remove itself.
        assertEquals(1, chair.func_177230_c().func_180641_l(chair, world, UP));
        player.func_184210_p();
        assertEquals(0, chair.func_177230_c().func_180641_l(chair, world, UP));
    }

    @Test
    public void bedItemPlacesFootAndHeadOnlyWhereBothAreFree() {
        // Stone south of UP fills the cell the head would need for a placer at yaw 0. The refused
        // use must leave both cells as they were and keep the item.
        world.func_175656_a(UP.func_177968_d(), Blocks.field_150348_b.func_176223_P());
        EntityPlayer blocked = looking(RegItems.soviet_bed_item, 0.0F);
        assertEquals(EnumActionResult.FAIL, use(blocked, POS, EnumFacing.UP));
        assertSame(Blocks.field_150348_b, block(UP.func_177968_d()));
        assertSame(AIR, block(UP));
        assertEquals(1, blocked.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());

        // At yaw 270 the foot lands on UP and the head one block east, both facing EAST, and the
        // single item is used up.
        EntityPlayer player = looking(RegItems.soviet_bed_item, 270.0F);
        assertEquals(EnumActionResult.SUCCESS, use(player, POS, EnumFacing.UP));
        IBlockState foot = world.func_180495_p(UP), head = world.func_180495_p(UP.func_177974_f());
        assertSame(RegBlocks.soviet_bed, foot.func_177230_c());
        assertEquals(Arrays.asList(EnumFacing.EAST, SovietBed.EnumHalf.FOOT), Arrays.asList(foot.func_177229_b(SovietBed.FACING), foot.func_177229_b(SovietBed.PART)));
        assertEquals(Arrays.asList(EnumFacing.EAST, SovietBed.EnumHalf.HEAD), Arrays.asList(head.func_177229_b(SovietBed.FACING), head.func_177229_b(SovietBed.PART)));
        assertEquals(0, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
    }

    /** Breaks one half of a bed placed east of UP and tells what the world holds and drops after. */
    private List<Object> breakBed(boolean creative, BlockPos half) {
        use(looking(RegItems.soviet_bed_item, 270.0F), POS, EnumFacing.UP);
        EntityPlayer breaker = player(world, null);
        breaker.field_71075_bZ.field_75098_d = creative;
        new PlayerInteractionManager(world, breaker).func_180237_b(half);
        // Tests compare this list whole, so its order is fixed: the foot cell, then the head cell,
        // then the dropped items.
        return Arrays.asList(block(UP), block(UP.func_177974_f()), dropped());
    }

    @Test
    public void bedHalvesGoTogetherAndOnlyTheHeadDrops() {
        // Breaking either half clears both cells and leaves exactly one bed item, while a creative
        // breaker clears both with no drop. Entities are cleared between rounds so the previous
        // round's drop is not counted again.
        List<Object> gone = Arrays.asList(AIR, AIR, Collections.singletonList(RegItems.soviet_bed_item));
        assertEquals(gone, breakBed(false, UP));
        world.field_72996_f.clear();
        assertEquals(gone, breakBed(false, UP.func_177974_f()));
        world.field_72996_f.clear();
        assertEquals(Arrays.asList(AIR, AIR, Collections.emptyList()), breakBed(true, UP));
    }

    @Test
    public void bedBouncesWhatLandsUnlessItSneaksAndHalvesTheFall() {
        Block bed = RegBlocks.soviet_bed;
        EntityPlayer player = player(world, null);
        EntityItem item = new EntityItem(world, 0, 65, 0, new ItemStack(RegItems.tile));
        // Both start falling at -1.0. The bed sends the player back up at 0.66 and the item at
        // 0.528, which is 0.66 times 0.8, so the item loses a further fifth.
        player.field_70181_x = item.field_70181_x = -1.0D;
        bed.func_176216_a(world, player);
        bed.func_176216_a(world, item);
        assertEquals(0.66D, player.field_70181_x, 1.0E-6D);
        assertEquals(0.528D, item.field_70181_x, 1.0E-6D);
        player.field_70181_x = -1.0D;
        // A sneaking player is not bounced, and the downward motion stops at exactly 0.
        player.func_70095_a(true);
        bed.func_176216_a(world, player);
        assertEquals(0.0D, player.field_70181_x, 0.0D);

        // A 10-block landing on the bed costs 2 health, leaving 18 of a full 20; the test takes
        // this as the fall being halved.
        bed.func_180658_a(world, UP, player, 10.0F);
        assertEquals(18.0F, player.func_110143_aJ(), 0.0F);
    }

    @Test
    public void removingAFantomBlockTakesTheAutoclaveAndBedBesideIt() {
        use(looking(RegItems.soviet_bed_item, 270.0F), POS, EnumFacing.UP);
        // The bed's foot is at UP with its head east, and the fantom block goes west of UP. The
        // autoclave sits north of the fantom block and a beton wall south of it.
        BlockPos fantom = UP.func_177976_e();
        world.func_175656_a(fantom.func_177978_c(), RegBlocks.autoclave.func_176223_P());
        world.func_175656_a(fantom.func_177968_d(), RegBlocks.beton_wall.func_176223_P());
        world.func_175656_a(fantom, RegBlocks.fantom_block.func_176223_P());
        // Removing the fantom block must also clear the autoclave and both bed halves. The wall to
        // the south stays, so not every neighbour is taken.
        world.func_175698_g(fantom);
        assertSame(AIR, block(fantom.func_177978_c()));
        assertSame(AIR, block(UP));
        assertSame(AIR, block(UP.func_177974_f()));
        assertSame(RegBlocks.beton_wall, block(fantom.func_177968_d()));
    }

    @Test
    public void doorItemsPlaceDoorsThatOpenSoundDropAndPick() {
        // Each row holds the door item, the block it places, and the sound every open or close
        // must play.
        Object[][] doors = {{RegItems.wood_door_item, RegBlocks.soviet_door_wood, RegSounds.alm_door},
                {RegItems.rusty_iron_door_item, RegBlocks.rusty_iron_door, RegSounds.openhermodoor}};
        for (Object[] door : doors) {
            // At yaw 180 the lower half on UP faces NORTH, and the upper half sits above it.
            EntityPlayer player = looking((Item) door[0], 180.0F);
            assertEquals(EnumActionResult.SUCCESS, use(player, POS, EnumFacing.UP));
            BlockPos top = UP.func_177984_a();
            IBlockState lower = world.func_180495_p(UP);
            assertSame(door[1], lower.func_177230_c());
            assertEquals(EnumFacing.NORTH, lower.func_177229_b(BlockDoor.FACING));

            assertTrue(rightClick(top, player));
            // The upper half is read through its actual state, which in a vanilla door takes the
            // open flag from the lower half. The lower half is read directly.
            assertTrue(world.func_180495_p(top).func_185899_b(world, top).func_177229_b(BlockDoor.OPEN));
            assertTrue(world.func_180495_p(UP).func_177229_b(BlockDoor.OPEN));
            assertTrue(rightClick(UP, player));
            assertFalse(world.func_180495_p(UP).func_177229_b(BlockDoor.OPEN));
            // One open and one close give exactly two sounds, both the door's own.
            assertEquals(Arrays.asList(door[2], door[2]), sounds(world));

            // Picking the upper half gives the door's item. Harvesting that half then clears the
            // lower half too and drops one item.
            assertSame(door[0], ((Block) door[1]).func_185473_a(world, top, world.func_180495_p(top)).func_77973_b());
            new PlayerInteractionManager(world, player).func_180237_b(top);
            assertSame(AIR, block(UP));
            assertEquals(Collections.singletonList(door[0]), dropped());
            // Entities and sounds are cleared so the second door's checks start from nothing.
            world.field_72996_f.clear();
            world.sounds.clear();
        }
    }

    @Test
    public void rustyIronDoorBoxFollowsItsFacingAndSwingsWhenOpen() {
        // These are the closed door's boxes for yaws 0, 90, 180 and 270 in that order, each a slab
        // 0.27 thick set 0.03 in from the block edge. Opening swings the door to the next box: at
        // yaw 90 the closed slab spanning x 0.72 to 0.97 becomes the slab spanning z 0.72 to 0.97.
        AxisAlignedBB[] boxes = {new AxisAlignedBB(0, 0, 0.03, 1, 1, 0.3), new AxisAlignedBB(0.72, 0, 0, 0.97, 1, 1),
                new AxisAlignedBB(0, 0, 0.72, 1, 1, 0.97), new AxisAlignedBB(0.03, 0, 0, 0.3, 1, 1)};
        for (int i = 0; i < 4; i++) {
            // Clears the previous round's door before placing the next one.
            world.func_175698_g(UP);
            EntityPlayer player = looking(RegItems.rusty_iron_door_item, i * 90.0F);
            use(player, POS, EnumFacing.UP);
            for (BlockPos half : new BlockPos[] {UP, UP.func_177984_a()})
                assertEquals(boxes[i], world.func_180495_p(half).func_185900_c(world, half));
            rightClick(UP, player);
            for (BlockPos half : new BlockPos[] {UP, UP.func_177984_a()})
                assertEquals(boxes[(i + 1) % 4], world.func_180495_p(half).func_185900_c(world, half));
        }
    }

    private List<EntityDspPanel1> panels() {
        // Finds every panel within 8 blocks of the origin on x and z and between heights 56 and
        // 72.
        return world.func_72872_a(EntityDspPanel1.class, new AxisAlignedBB(-8, 56, -8, 8, 72, 8));
    }

    @Test
    public void panelHangsOnASideFaceOnly() {
        EntityPlayer player = player(world, RegItems.item_dsp_panel_1);
        // The top and bottom faces are refused: no panel spawns and the item is kept.
        assertEquals(EnumActionResult.FAIL, use(player, POS, EnumFacing.UP));
        assertEquals(EnumActionResult.FAIL, use(player, POS, EnumFacing.DOWN));
        assertTrue(panels().isEmpty());
        assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());

        // On the east face the panel hangs in the cell east of POS, faces EAST, plays one
        // placement sound and uses up the item.
        assertEquals(EnumActionResult.SUCCESS, use(player, POS, EnumFacing.EAST));
        EntityDspPanel1 panel = panels().get(0);
        assertEquals(POS.func_177974_f(), panel.func_174857_n());
        assertEquals(EnumFacing.EAST, panel.func_174811_aO());
        assertEquals(Collections.singletonList(SoundEvents.field_187694_dK), sounds(world));
        assertEquals(0, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
    }

    /** Breaks a new panel by a player and tells what it dropped. */
    private List<Item> breakPanel(boolean creative) {
        // Entities are cleared first, so each call counts only this panel's drop.
        world.field_72996_f.clear();
        EntityDspPanel1 panel = new EntityDspPanel1(world, POS.func_177978_c(), EnumFacing.NORTH);
        world.func_72838_d(panel);
        EntityPlayer player = player(world, null);
        player.field_71075_bZ.field_75098_d = creative;
        // One point of damage from a player must be accepted and break the panel.
        assertTrue(panel.func_70097_a(DamageSource.func_76365_a(player), 1.0F));
        return dropped();
    }

    @Test
    public void brokenPanelDropsItsItemUnlessCreativeOrTheRuleIsOff() {
        assertEquals(Collections.singletonList(RegItems.item_dsp_panel_1), breakPanel(false));
        assertTrue(breakPanel(true).isEmpty());
        // With the doEntityDrops game rule off, even a survival player's break drops nothing.
        world.func_82736_K().func_82764_b("doEntityDrops", "false");
        assertTrue(breakPanel(false).isEmpty());
    }

    @Test
    public void panelSpawnDataGivesTheSameHangingPositionAndFacing() {
        EntityDspPanel1 panel = new EntityDspPanel1(world, POS.func_177976_e(), EnumFacing.WEST);
        // A panel made for a client world reads back what the first panel wrote. Equal bounding
        // boxes show the spawn data is enough to rebuild the hanging box.
        ByteBuf buffer = Unpooled.buffer();
        panel.writeSpawnData(buffer);
        EntityDspPanel1 copy = new EntityDspPanel1(new net.minecraft.world.World(true));
        copy.readSpawnData(buffer);
        assertEquals(POS.func_177976_e(), copy.func_174857_n());
        assertEquals(EnumFacing.WEST, copy.func_174811_aO());
        assertEquals(panel.func_174813_aQ(), copy.func_174813_aQ());
    }
}
