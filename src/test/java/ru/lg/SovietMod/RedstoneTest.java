/*
 * Drives the mod's powered blocks in the server world that ModTest gives each test: switches, the
 * relay's ray trace, the turnstile, contact wires, the motion sensor, vibro wires and posts. Each
 * test lays out a few blocks, acts on them through clicks, entity contacts, breaking, item
 * placement or world ticks, and then asserts block states, power levels, played sounds, dropped
 * items or health. A lamp beside the powered block is the probe for whether power reached the
 * neighbours, read through lit. The contact wire test builds its own World per pass, so a reset
 * still pending from the first wire cannot fire during the second.
 */
package ru.lg.SovietMod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.ContactWire;
import ru.lg.SovietMod.Blocks.ContactWireBase;
import ru.lg.SovietMod.Blocks.MotionSensor;
import ru.lg.SovietMod.Blocks.SovietRelay;
import ru.lg.SovietMod.Blocks.TurnStileOn;
import ru.lg.SovietMod.Blocks.VibroWire;
import ru.lg.SovietMod.Blocks.VibroWireB;
import ru.lg.SovietMod.Blocks.VibroWireLever;
import ru.lg.SovietMod.Blocks.Basic.BasicBlockSide;

public class RedstoneTest extends ModTest {
    /**
     * An anonymous living entity placed at x, y, z and spawned, for checks where a touch must come
     * from something alive rather than from an item entity.
     */
    private static EntityLivingBase living(World world, double x, double y, double z) {
        EntityLivingBase entity = new EntityLivingBase(world) { };
        entity.func_70107_b(x, y, z);
        world.func_72838_d(entity);
        return entity;
    }

    /**
     * The lit lamp is its own block, so lighting shows up as a block swap at pos, not as a
     * property change.
     */
    private boolean lit(BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c() == RegBlocks.sovietlamptrue;
    }

    @Test
    public void leverAndRelayClickPowerTheBlockBehindAndBreakingThemTellsItsNeighbours() {
        EntityPlayer player = player(world, null);
        // Each row holds the switch block, its facing and powered properties, and the sound its
        // click must play, so both switches go through the same steps.
        Object[][] switches = {{RegBlocks.vibro_wire_lever, VibroWireLever.FACING, VibroWireLever.POWERED, RegSounds.rusty_lever},
                {RegBlocks.soviet_relay, SovietRelay.FACING, SovietRelay.POWERED, SoundEvents.field_187750_dc}};
        for (Object[] s : switches) {
            @SuppressWarnings("unchecked") IProperty<EnumFacing> facing = (IProperty<EnumFacing>) s[1];
            @SuppressWarnings("unchecked") IProperty<Boolean> powered = (IProperty<Boolean>) s[2];
            // The switch faces EAST from POS, so the stone lies at its back to the west, and the
            // lamp north of that stone lights only if the stone passes the power on.
            BlockPos behind = POS.func_177976_e(), lamp = behind.func_177978_c();
            world.func_175656_a(behind, Blocks.field_150348_b.func_176223_P());
            world.func_175656_a(lamp, RegBlocks.sovietlamp.func_176223_P());
            world.func_175656_a(POS, ((Block) s[0]).func_176223_P().func_177226_a(facing, EnumFacing.EAST));
            // Cleared so that the first recorded sound is the one from this click.
            world.sounds.clear();
            assertTrue(click(world, POS, player, EnumFacing.EAST));
            IBlockState on = world.func_180495_p(POS);
            assertTrue(on.func_177229_b(powered));
            assertEquals(s[3], world.sounds.get(0).sound);
            assertEquals(0.6F, world.sounds.get(0).pitch, 0.0F);
            assertTrue(lit(lamp));
            // The first power query must give 15 on every side, the second 15 only toward EAST and
            // 0 on the other five.
            for (EnumFacing side : EnumFacing.field_82609_l) {
                assertEquals(15, on.func_177230_c().func_180656_a(on, world, POS, side));
                assertEquals(side == EnumFacing.EAST ? 15 : 0, on.func_177230_c().func_176211_b(on, world, POS, side));
            }
            // Sounds from the first click are still in the list, so the loop keeps the pitch of
            // the last matching sound, which is the turn-off click: 0.5 here against 0.6 when
            // turning on.
            assertTrue(click(world, POS, player, EnumFacing.EAST));
            float pitch = 0;
            for (World.PlayedSound played : world.sounds) if (played.sound == s[3]) pitch = played.pitch;
            assertEquals(0.5F, pitch, 0.0F);
            assertFalse(lit(lamp));
            // Powered again so the break below has a lit lamp to put out; the lamp going dark
            // shows that removing the switch updates the blocks around it, and the message names
            // the switch that failed.
            click(world, POS, player, EnumFacing.EAST);
            assertTrue(lit(lamp));
            new PlayerInteractionManager(world, player).func_180237_b(POS);
            assertFalse(s[0].toString(), lit(lamp));
        }
    }

    @Test
    public void aRelayPlacedOnASideFaceFacesOutFromItAndOnTheTopKeepsTheDefault() {
        EntityPlayer player = player(world, RegBlocks.soviet_relay == null ? null : Item.func_150898_a(RegBlocks.soviet_relay));
        // Growing the held stack by nine makes ten, so each placement shows up as the count
        // dropping to 9 and then to 8.
        player.func_184586_b(EnumHand.MAIN_HAND).func_190918_g(-9);
        world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
        Item item = Item.func_150898_a(RegBlocks.soviet_relay);
        // A click on the stone's WEST face puts the relay in the block west of POS, facing WEST,
        // away from the stone.
        item.func_180614_a(player, world, POS, EnumHand.MAIN_HAND, EnumFacing.WEST, 0, 0.5F, 0.5F);
        assertEquals(RegBlocks.soviet_relay.func_176223_P().func_177226_a(SovietRelay.FACING, EnumFacing.WEST), world.func_180495_p(POS.func_177976_e()));
        assertEquals(9, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        // A click on the top face gives the plain default state in the block above.
        item.func_180614_a(player, world, POS, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
        assertEquals(RegBlocks.soviet_relay.func_176223_P(), world.func_180495_p(POS.func_177984_a()));
        assertEquals(8, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
    }

    @Test
    public void theRayTraceFindsTheBlockLookedAtWithinTheDistanceOnly() {
        EntityPlayer player = player(world, null);
        // The player stands at z -2.5, north of the block, so the trace meets the block's NORTH
        // face.
        player.func_70107_b(0.5D, 64.5D - 1.62D, -2.5D);
        for (Block block : new Block[] {RegBlocks.soviet_relay, RegBlocks.vibro_wire_lever}) {
            world.func_175656_a(POS, block.func_176223_P());
            RayTraceResult hit = block == RegBlocks.soviet_relay ? ((SovietRelay) block).getRayTraceToBlock(player, 1.0F, 5.0D, false)
                    : ((VibroWireLever) block).getRayTraceToBlock(player, 1.0F, 5.0D, false);
            assertEquals(POS, hit.func_178782_a());
            assertEquals(EnumFacing.NORTH, hit.field_178784_b);
            // The relay is first hit at z 0.9 while the lever is hit at the block's north edge, z
            // 0.
            assertEquals(block == RegBlocks.soviet_relay ? 0.9D : 0.0D, hit.field_72307_f.field_72449_c, 1.0E-6D);
            // With a reach of 2.0 the trace ends before it gets to the block, so nothing is hit.
            assertNull(((SovietRelay) RegBlocks.soviet_relay).getRayTraceToBlock(player, 1.0F, 2.0D, false));
        }
    }

    @Test
    public void theTurnstileOpensWithPowerNarrowsOnAClickAndClosesWithoutPower() {
        EntityPlayer player = player(world, null);
        world.func_175656_a(POS, RegBlocks.turnstile_off.func_176223_P().func_177226_a(BasicBlockSide.FACING, EnumFacing.EAST));
        // The lever sits on top of the turnstile, so clicking it powers the block below.
        BlockPos lever = POS.func_177984_a();
        world.func_175656_a(lever, RegBlocks.vibro_wire_lever.func_176223_P());
        click(world, lever, player, EnumFacing.UP);
        IBlockState open = RegBlocks.turnstile_on.func_176223_P().func_177226_a(BasicBlockSide.FACING, EnumFacing.EAST);
        // Power swaps turnstile_off for turnstile_on with the same EAST facing, and its collision
        // box rises to 1.5 blocks.
        assertEquals(open, world.func_180495_p(POS));
        assertEquals(new AxisAlignedBB(0.35, 0, 0, 0.65, 1.5, 1), open.func_185890_d(world, POS));
        // Clicking the open turnstile sets ISPOWERED; both boxes then end at z 0.33, while the
        // collision box keeps its 1.5 height.
        assertTrue(click(world, POS, player, EnumFacing.UP));
        IBlockState narrowed = world.func_180495_p(POS);
        assertEquals(open.func_177226_a(TurnStileOn.ISPOWERED, true), narrowed);
        assertEquals(new AxisAlignedBB(0.35, 0, 0, 0.65, 1, 0.33), narrowed.func_185900_c(world, POS));
        assertEquals(new AxisAlignedBB(0.35, 0, 0, 0.65, 1.5, 0.33), narrowed.func_185890_d(world, POS));
        // The narrowed turnstile gives the turnstile_off item both as the picked item and as the
        // drop.
        assertEquals(Item.func_150898_a(RegBlocks.turnstile_off), RegBlocks.turnstile_on.func_185473_a(world, POS, narrowed).func_77973_b());
        assertEquals(Item.func_150898_a(RegBlocks.turnstile_off), RegBlocks.turnstile_on.func_180660_a(narrowed, world.field_73012_v, 0));
        // Turning the lever off brings back turnstile_off with its facing, so the ISPOWERED
        // narrowing is not kept.
        click(world, lever, player, EnumFacing.UP);
        assertEquals(RegBlocks.turnstile_off.func_176223_P().func_177226_a(BasicBlockSide.FACING, EnumFacing.EAST), world.func_180495_p(POS));

        // Here the lever is switched on by setting its state directly and the turnstile gets an
        // update scheduled one tick ahead; running that tick must reach the same open state as the
        // click did.
        world.func_180501_a(lever, world.func_180495_p(lever).func_177231_a(VibroWireLever.POWERED), 2);
        world.func_175684_a(POS, RegBlocks.turnstile_off, 1);
        tick(world, 1);
        assertEquals(open, world.func_180495_p(POS));
    }

    @Test
    public void aLivingTouchActivatesAContactWireForTwentyTicks() {
        for (Block wire : new Block[] {RegBlocks.contact_wire, RegBlocks.contact_wire_base}) {
            IProperty<Boolean> isActive = wire instanceof ContactWireBase ? ContactWireBase.IS_ACTIVE : ContactWire.IS_ACTIVE;
            World world = new World(false);
            world.func_175656_a(POS, wire.func_176223_P());
            // The lamp to the east is the probe for the wire's output.
            world.func_175656_a(POS.func_177974_f(), RegBlocks.sovietlamp.func_176223_P());
            // An item entity touching the wire must leave it inactive.
            wire.func_180634_a(world, POS, world.func_180495_p(POS), new EntityItem(world, 0, 64, 0, new ItemStack(RegItems.tile)));
            assertFalse(world.func_180495_p(POS).func_177229_b(isActive));
            // A living entity activates it, after which both power queries give 15 upward and the
            // lamp lights.
            wire.func_180634_a(world, POS, world.func_180495_p(POS), living(world, 0.5, 64, 0.5));
            IBlockState active = world.func_180495_p(POS);
            assertTrue(active.func_177229_b(isActive));
            assertEquals(15, wire.func_180656_a(active, world, POS, EnumFacing.UP));
            assertEquals(15, wire.func_176211_b(active, world, POS, EnumFacing.UP));
            assertEquals(RegBlocks.sovietlamptrue, world.func_180495_p(POS.func_177974_f()).func_177230_c());
            // After 19 ticks it is still active and the 20th resets it and puts out the lamp, so
            // activation lasts exactly twenty ticks from the touch.
            tick(world, 19);
            assertTrue(world.func_180495_p(POS).func_177229_b(isActive));
            tick(world, 1);
            assertFalse(world.func_180495_p(POS).func_177229_b(isActive));
            assertEquals(RegBlocks.sovietlamp, world.func_180495_p(POS.func_177974_f()).func_177230_c());
        }
    }

    @Test
    public void contactWiresJoinTheWireBaseAndAngleAcrossTheirFacing() {
        // Facing NORTH, the wire has the angle to its west and the base to its east, across its
        // facing, and joins both, so isR and isL are true.
        world.func_175656_a(POS, RegBlocks.contact_wire.func_176223_P().func_177226_a(ContactWire.FACING, EnumFacing.NORTH));
        world.func_175656_a(POS.func_177976_e(), RegBlocks.contact_wire_angle.func_176223_P());
        world.func_175656_a(POS.func_177974_f(), RegBlocks.contact_wire_base.func_176223_P());
        IBlockState actual = world.func_180495_p(POS).func_185899_b(world, POS);
        assertTrue(actual.func_177229_b(ContactWire.isR));
        assertTrue(actual.func_177229_b(ContactWire.isL));
        // Turned EAST, the same west and east neighbours lie along its facing and the stone to the
        // south is no wire, so both flags are false.
        world.func_175656_a(POS, RegBlocks.contact_wire.func_176223_P().func_177226_a(ContactWire.FACING, EnumFacing.EAST));
        world.func_175656_a(POS.func_177968_d(), Blocks.field_150348_b.func_176223_P());
        actual = world.func_180495_p(POS).func_185899_b(world, POS);
        assertFalse(actual.func_177229_b(ContactWire.isR));
        assertFalse(actual.func_177229_b(ContactWire.isL));
    }

    @Test
    public void theMotionSensorPollsItsBoxAndFacesItsPlacer() {
        EntityPlayer player = player(world, Item.func_150898_a(RegBlocks.motion_sensor));
        // A yaw of 90 is what makes the sensor below face WEST.
        player.field_70759_as = 90.0F;
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        // Clicking the top of the stone places the sensor at POS.
        Item.func_150898_a(RegBlocks.motion_sensor).func_180614_a(player, world, POS.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
        assertEquals(EnumFacing.WEST, world.func_180495_p(POS).func_177229_b(BasicBlockSide.FACING));
        // DOWN comes from the actual state and is true while the stone is below.
        assertTrue(world.func_180495_p(POS).func_185899_b(world, POS).func_177229_b(MotionSensor.DOWN));
        // The walker stands four blocks along +x from the sensor.
        EntityLivingBase walker = living(world, 4.5, 64, 0.5);
        // Inactive after 39 ticks and active on the 40th, so the box is polled on that tick, not
        // on every tick.
        tick(world, 39);
        assertFalse(world.func_180495_p(POS).func_177229_b(MotionSensor.IS_ACTIVE));
        tick(world, 1);
        IBlockState active = world.func_180495_p(POS);
        assertTrue(active.func_177229_b(MotionSensor.IS_ACTIVE));
        assertEquals(15, active.func_177230_c().func_176211_b(active, world, POS, EnumFacing.UP));
        // Once the walker is gone the sensor stays on through 9 more ticks and turns off on the
        // 10th.
        walker.func_70106_y();
        tick(world, 9);
        assertTrue(world.func_180495_p(POS).func_177229_b(MotionSensor.IS_ACTIVE));
        tick(world, 1);
        assertFalse(world.func_180495_p(POS).func_177229_b(MotionSensor.IS_ACTIVE));
        // An entity at x -20 is far from the polled box, so this activation comes from the contact
        // call alone.
        RegBlocks.motion_sensor.func_180634_a(world, POS, world.func_180495_p(POS), living(world, -20, 64, 0));
        assertTrue(world.func_180495_p(POS).func_177229_b(MotionSensor.IS_ACTIVE));
        // With the stone gone, the recomputed DOWN turns false.
        world.func_175698_g(POS.func_177977_b());
        assertFalse(world.func_180495_p(POS).func_185899_b(world, POS).func_177229_b(MotionSensor.DOWN));
    }

    /** A row of three vibro wires facing north, west of a lever on the first one's top. */
    private List<BlockPos> wires() {
        // Three default wires at POS and one and two blocks west; a fourth turned SOUTH at three
        // west checks that power stops at a wire facing another way; the lever goes on POS's top.
        List<BlockPos> wires = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            BlockPos pos = POS.func_177963_a(-i, 0, 0);
            world.func_175656_a(pos, RegBlocks.vibro_wire.func_176223_P());
            wires.add(pos);
        }
        world.func_175656_a(POS.func_177963_a(-3, 0, 0), RegBlocks.vibro_wire.func_176223_P().func_177226_a(VibroWire.FACING, EnumFacing.SOUTH));
        world.func_175656_a(POS.func_177984_a(), RegBlocks.vibro_wire_lever.func_176223_P());
        return wires;
    }

    @Test
    public void aClickAtAPoweredWireSpreadsPowerAlongItsRowAndAClickOnItsFacingTakesItBack() {
        EntityPlayer player = player(world, null);
        List<BlockPos> wires = wires();
        // With the lever off the click is handled, yet no wire gets power.
        assertTrue(click(world, POS, player, EnumFacing.UP));
        for (BlockPos wire : wires) assertFalse(world.func_180495_p(wire).func_177229_b(VibroWire.POWERED));
        // Lever on, then a click on the wire: power runs along all three wires of the row and
        // stops at the one turned SOUTH.
        click(world, POS.func_177984_a(), player, EnumFacing.UP);
        click(world, POS, player, EnumFacing.UP);
        for (BlockPos wire : wires) assertTrue(wire.toString(), world.func_180495_p(wire).func_177229_b(VibroWire.POWERED));
        assertFalse(world.func_180495_p(POS.func_177963_a(-3, 0, 0)).func_177229_b(VibroWire.POWERED));
        // With the lever off again the wires keep their power, a click on the SOUTH face leaves
        // it, and only a click on the NORTH face, their facing, clears the whole row.
        click(world, POS.func_177984_a(), player, EnumFacing.UP);
        click(world, POS, player, EnumFacing.SOUTH);
        assertTrue(world.func_180495_p(POS).func_177229_b(VibroWire.POWERED));
        click(world, POS, player, EnumFacing.NORTH);
        for (BlockPos wire : wires) assertFalse(world.func_180495_p(wire).func_177229_b(VibroWire.POWERED));
    }

    @Test
    public void poweredWiresAndPostsHurtWhoTouchesOrHitsThemAndUnpoweredOnesNobody() {
        EntityPlayer player = player(world, null);
        // Hitting goes through the interaction manager, so damage lands on the player.
        PlayerInteractionManager hands = new PlayerInteractionManager(world, player);
        // The three blocks stand four apart along z so none connects to another; stored is a wire
        // whose POWERED flag is set directly, with no lever.
        BlockPos wire = POS, post = POS.func_177963_a(0, 0, 4), stored = POS.func_177963_a(0, 0, 8);
        world.func_175656_a(wire, RegBlocks.vibro_wire.func_176223_P());
        world.func_175656_a(post, RegBlocks.vibro_wire_b.func_176223_P());
        world.func_175656_a(stored, RegBlocks.vibro_wire.func_176223_P().func_177226_a(VibroWire.POWERED, true));
        EntityLivingBase victim = living(world, 0, 64, 0);
        // Unpowered, neither contact nor a hit hurts, so both stay at 20.
        for (BlockPos pos : new BlockPos[] {wire, post}) {
            world.func_180495_p(pos).func_177230_c().func_180634_a(world, pos, world.func_180495_p(pos), victim);
            hands.func_180784_a(pos, EnumFacing.UP);
        }
        assertEquals(20.0F, victim.func_110143_aJ(), 0.0F);
        assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
        // The stored powered wire costs the victim 4 by contact and the player 4 by a hit, 20 to
        // 16; an item entity's contact changes no one's health.
        RegBlocks.vibro_wire.func_180634_a(world, stored, world.func_180495_p(stored), victim);
        hands.func_180784_a(stored, EnumFacing.UP);
        RegBlocks.vibro_wire.func_180634_a(world, stored, world.func_180495_p(stored), new EntityItem(world, 0, 64, 8, new ItemStack(RegItems.tile)));
        assertEquals(16.0F, victim.func_110143_aJ(), 0.0F);
        assertEquals(16.0F, player.func_110143_aJ(), 0.0F);
        // A powered lever on top makes each block live: two contacts take the victim from 16 to 8,
        // two hits take the player from 16 to 8, and the click on the post takes 4 more, down to
        // 4.
        for (BlockPos pos : new BlockPos[] {wire, post}) {
            world.func_175656_a(pos.func_177984_a(), RegBlocks.vibro_wire_lever.func_176223_P().func_177226_a(VibroWireLever.POWERED, true));
            world.func_180495_p(pos).func_177230_c().func_180634_a(world, pos, world.func_180495_p(pos), victim);
            hands.func_180784_a(pos, EnumFacing.UP);
        }
        assertTrue(click(world, post, player, EnumFacing.UP));
        assertEquals(8.0F, victim.func_110143_aJ(), 0.0F);
        assertEquals(4.0F, player.func_110143_aJ(), 0.0F);
    }

    @Test
    public void aPostFollowsThePowerAndJoinsWhatItConnectsTo() {
        world.func_175656_a(POS, RegBlocks.vibro_wire_b.func_176223_P());
        world.func_175656_a(POS.func_177978_c(), RegBlocks.vibro_wire.func_176223_P());
        world.func_175656_a(POS.func_177974_f(), RegBlocks.beton_wall.func_176223_P());
        world.func_175656_a(POS.func_177968_d(), RegBlocks.vibro_wire_lever.func_176223_P().func_177226_a(VibroWireLever.POWERED, true));
        world.func_175656_a(POS.func_177976_e(), Blocks.field_150348_b.func_176223_P());
        // The post takes power from the lever south of it and joins the wire, the wall and the
        // lever, but not the plain stone to the west.
        IBlockState actual = world.func_180495_p(POS).func_185899_b(world, POS);
        assertTrue(actual.func_177229_b(VibroWireB.POWERED));
        assertTrue(actual.func_177229_b(VibroWireB.NORTH) && actual.func_177229_b(VibroWireB.EAST) && actual.func_177229_b(VibroWireB.SOUTH));
        assertFalse(actual.func_177229_b(VibroWireB.WEST));
        // The wire to the north has the post along its facing, so neither isR nor isL is set.
        IBlockState wire = world.func_180495_p(POS.func_177978_c()).func_185899_b(world, POS.func_177978_c());
        assertFalse(wire.func_177229_b(VibroWire.isR) || wire.func_177229_b(VibroWire.isL));
        // With the lever gone the stored state, read without recomputing, already lost POWERED, so
        // the post follows a neighbour change itself.
        world.func_175698_g(POS.func_177968_d());
        assertFalse(world.func_180495_p(POS).func_177229_b(VibroWireB.POWERED));
        // A post put west of the wire, at one west and one north of POS, sets isR and leaves isL
        // false.
        world.func_175656_a(POS.func_177963_a(-1, 0, -1), RegBlocks.vibro_wire_b.func_176223_P());
        wire = world.func_180495_p(POS.func_177978_c()).func_185899_b(world, POS.func_177978_c());
        assertTrue(wire.func_177229_b(VibroWire.isR));
        assertFalse(wire.func_177229_b(VibroWire.isL));
    }
}
