/*
 * Checks the mod's lamps, a mega lamp and a monitor against clicks, levers, neighbour updates and
 * scheduled ticks. Most lamps are a pair of blocks, one off and one on, and switching replaces one
 * with the other while keeping the facing. LAMPS lists each pair with the sound its click plays on
 * a client. Tests place a lamp at POS and a lever beside it, click through ModTest, advance time
 * with tick, and read the sounds the world recorded.
 */
package ru.lg.SovietMod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.ElectronikaMonitor;
import ru.lg.SovietMod.Blocks.IncLamp;
import ru.lg.SovietMod.Blocks.MegaLamp;
import ru.lg.SovietMod.Blocks.VibroWireLever;
import ru.lg.SovietMod.Blocks.Basic.BasicBlockSide;

public class LampTest extends ModTest {
    /** Each lamp's off and on block, and the sound its click plays on the client (null: none). */
    private static final Object[][] LAMPS = {
            {RegBlocks.inc_lamp_false, RegBlocks.inc_lamp_true, RegSounds.lum_lamp_enable},
            {RegBlocks.sovietlamp, RegBlocks.sovietlamptrue, RegSounds.enablelump},
            {RegBlocks.red_lamp, RegBlocks.red_lamp_on, null},
            {RegBlocks.uf_lamp, RegBlocks.uf_lamp_enb, RegSounds.enablelump},
            {RegBlocks.street_light_false, RegBlocks.street_light_true, RegSounds.lum_lamp_enable},
            {RegBlocks.sl_top_1_off, RegBlocks.sl_top_1_on, null},
            {RegBlocks.sl_top_2_off, RegBlocks.sl_top_2_on, null}};

    private static IProperty<EnumFacing> facing(Block lamp) {
        // IncLamp blocks carry their own facing property and every other lamp uses the one from
        // BasicBlockSide, so a state has to be built with the matching one.
        return lamp instanceof IncLamp ? IncLamp.FACING : BasicBlockSide.FACING;
    }

    private static IBlockState lamp(Block block, EnumFacing facing) {
        return block.func_176223_P().func_177226_a(facing(block), facing);
    }

    private static void click(World world, BlockPos pos, EntityPlayer player) {
        // Every click must be accepted, on the server and the client alike, and a refused click
        // fails the test here.
        assertTrue(click(world, pos, player, EnumFacing.UP));
    }

    /** A lever beside pos, switched on or off by a click as a player does it. */
    private static BlockPos lever(World world, BlockPos pos, EnumFacing side) {
        // The lever goes in the cell on the given side and faces that same side, so the block at
        // pos is the one behind it.
        BlockPos lever = pos.func_177972_a(side);
        world.func_175656_a(lever, RegBlocks.vibro_wire_lever.func_176223_P().func_177226_a(VibroWireLever.FACING, side));
        return lever;
    }

    @Test
    public void aClickSwapsEachLampBothWaysKeepingFacingAndPickGivesTheOffLamp() {
        EntityPlayer player = player(world, null);
        for (Object[] pair : LAMPS) {
            Block off = (Block) pair[0], on = (Block) pair[1];
            // The lamp is placed facing EAST. One click must give the on block with the same
            // facing, and a second click the off block again.
            world.func_175656_a(POS, lamp(off, EnumFacing.EAST));
            click(world, POS, player);
            assertEquals(off.toString(), lamp(on, EnumFacing.EAST), world.func_180495_p(POS));
            // Picking a lit lamp gives the off lamp's item, so the lit block never yields an item
            // of its own.
            assertEquals(Item.func_150898_a(off), on.func_185473_a(world, POS, world.func_180495_p(POS)).func_77973_b());
            click(world, POS, player);
            assertEquals(off.toString(), lamp(off, EnumFacing.EAST), world.func_180495_p(POS));
        }
    }

    @Test
    public void onAClientTheClickOnlyPlaysTheLampsOwnSoundLocally() {
        World client = new World(true);
        EntityPlayer player = player(client, null);
        for (Object[] pair : LAMPS) {
            client.sounds.clear();
            client.func_175656_a(POS, lamp((Block) pair[0], EnumFacing.WEST));
            // On the client a click leaves the world unchanged. It only records the lamp's sound,
            // when the lamp has one, as a local sound.
            click(client, POS, player);
            assertEquals(lamp((Block) pair[0], EnumFacing.WEST), client.func_180495_p(POS));
            assertEquals(pair[0].toString(), pair[2] == null ? 0 : 1, client.sounds.size());
            if (pair[2] != null) {
                assertEquals(pair[2], client.sounds.get(0).sound);
                assertTrue(client.sounds.get(0).local);
            }
        }
    }

    @Test
    public void eachLampFollowsALeverBesideIt() {
        EntityPlayer player = player(world, null);
        for (Object[] pair : LAMPS) {
            world.func_175656_a(POS, lamp((Block) pair[0], EnumFacing.NORTH));
            // The lever sits east of a north-facing lamp: switching it on lights the lamp and
            // switching it off darkens it. The lever is removed each round, so the next lamp
            // starts unpowered.
            BlockPos lever = lever(world, POS, EnumFacing.EAST);
            click(world, lever, player);
            assertEquals(pair[0].toString(), lamp((Block) pair[1], EnumFacing.NORTH), world.func_180495_p(POS));
            click(world, lever, player);
            assertEquals(pair[0].toString(), lamp((Block) pair[0], EnumFacing.NORTH), world.func_180495_p(POS));
            world.func_175698_g(lever);
        }
    }

    @Test
    public void aLeverStronglyPowersTheFullBlockBehindItAndSoTheLampBesideThat() {
        EntityPlayer player = player(world, null);
        world.func_175656_a(POS, lamp(RegBlocks.sovietlamp, EnumFacing.NORTH));
        // The lamp can get power only through the stone, because the lever is on the stone's east
        // side and the lamp on its west side.
        world.func_175656_a(POS.func_177974_f(), Blocks.field_150348_b.func_176223_P());
        BlockPos lever = lever(world, POS.func_177974_f(), EnumFacing.EAST);
        click(world, lever, player);
        assertEquals(RegBlocks.sovietlamptrue, world.func_180495_p(POS).func_177230_c());
        click(world, lever, player);
        assertEquals(RegBlocks.sovietlamp, world.func_180495_p(POS).func_177230_c());
    }

    @Test
    public void updatesFromANeighbouringLampAreIgnoredOnlyWhereTheLampSaysSo() {
        for (Object[] pair : LAMPS) {
            World world = new World(false);
            // The lever is already powered when the lamp is placed. The red lamp then placed to
            // the west sends the lamp a neighbour update. Street-light heads light from that
            // update, while every other lamp ignores it and stays off. The stone placed above
            // afterwards is an ordinary update, and every lamp then lights.
            world.func_175656_a(POS.func_177974_f(), RegBlocks.vibro_wire_lever.func_176223_P().func_177226_a(VibroWireLever.POWERED, true));
            world.func_175656_a(POS, lamp((Block) pair[0], EnumFacing.NORTH));
            world.func_175656_a(POS.func_177976_e(), lamp(RegBlocks.red_lamp, EnumFacing.NORTH));
            boolean ignores = pair[0] != RegBlocks.street_light_false && pair[0] != RegBlocks.sl_top_1_off && pair[0] != RegBlocks.sl_top_2_off;
            assertEquals(pair[0].toString(), ignores ? pair[0] : pair[1], world.func_180495_p(POS).func_177230_c());
            world.func_175656_a(POS.func_177984_a(), Blocks.field_150348_b.func_176223_P());
            assertEquals(pair[0].toString(), pair[1], world.func_180495_p(POS).func_177230_c());
        }
    }

    @Test
    public void aLitLampBuzzesOnItsTicksUntilItIsGoneAndAnUnlitOneStaysSilent() {
        Object[][] buzzing = {{RegBlocks.sovietlamptrue, RegSounds.buzzlump, 35}, {RegBlocks.uf_lamp_enb, RegSounds.buzzlump, 35},
                {RegBlocks.red_lamp_on, RegSounds.lum_lamp_buzz, 21}, {RegBlocks.sl_top_1_on, RegSounds.lum_lamp_buzz, 21},
                {RegBlocks.sl_top_2_on, RegSounds.lum_lamp_buzz, 21}};
        for (Object[] lamp : buzzing) {
            World world = new World(false);
            // The buzz period in ticks is 35 for the buzzlump lamps and 21 for the others.
            int period = (Integer) lamp[2];
            world.func_175656_a(POS, lamp((Block) lamp[0], EnumFacing.SOUTH));
            // With a period of 35 there is no sound through tick 34, the first buzz comes on tick
            // 35 and the second on tick 70. Once the lamp is removed, 105 more ticks bring no
            // third buzz.
            tick(world, period - 1);
            assertEquals(0, world.sounds.size());
            tick(world, 1);
            assertEquals(lamp[0].toString(), java.util.Arrays.asList((SoundEvent) lamp[1]), sounds(world));
            tick(world, period);
            assertEquals(2, world.sounds.size());
            world.func_175698_g(POS);
            tick(world, 3 * period);
            assertEquals(2, world.sounds.size());
        }
        // These unlit lamps share the test's own world and must stay silent for 100 ticks.
        world.func_175656_a(POS, lamp(RegBlocks.sovietlamp, EnumFacing.SOUTH));
        world.func_175656_a(POS.func_177974_f(), lamp(RegBlocks.red_lamp, EnumFacing.SOUTH));
        world.func_175656_a(POS.func_177976_e(), lamp(RegBlocks.sl_top_1_off, EnumFacing.SOUTH));
        tick(world, 100);
        assertFalse(sounds(world).contains(RegSounds.buzzlump) || sounds(world).contains(RegSounds.lum_lamp_buzz));
    }

    /** A lamp buzzes once a cycle by its own state: lit by a lever, or lit while another is clicked off; never unlit at a powered spot. */
    @Test
    public void eachLampBuzzesOnceACycleByItsOwnState() {
        Object[][] buzzing = {{RegBlocks.sovietlamp, RegBlocks.sovietlamptrue, 35}, {RegBlocks.uf_lamp, RegBlocks.uf_lamp_enb, 35},
                {RegBlocks.red_lamp, RegBlocks.red_lamp_on, 21}, {RegBlocks.sl_top_1_off, RegBlocks.sl_top_1_on, 21}, {RegBlocks.sl_top_2_off, RegBlocks.sl_top_2_on, 21}};
        for (Object[] lamp : buzzing) {
            World world = new World(false);
            EntityPlayer player = player(world, null);
            // There are four copies. Lit is placed already on; POS starts off and is lit by
            // clicking a lever; unlit is off beside a lever that was already powered, so it never
            // lights; clicked is placed on and then clicked off.
            BlockPos lit = POS.func_177963_a(0, 0, 4), unlit = POS.func_177963_a(0, 0, 8), clicked = POS.func_177963_a(0, 0, -4);
            world.func_175656_a(lit, lamp((Block) lamp[1], EnumFacing.SOUTH));
            world.func_175656_a(POS, lamp((Block) lamp[0], EnumFacing.SOUTH));
            click(world, lever(world, POS, EnumFacing.EAST), player);
            world.func_175656_a(unlit.func_177974_f(), RegBlocks.vibro_wire_lever.func_176223_P().func_177226_a(VibroWireLever.POWERED, true));
            world.func_175656_a(unlit, lamp((Block) lamp[0], EnumFacing.SOUTH));
            world.func_175656_a(clicked, lamp((Block) lamp[1], EnumFacing.SOUTH));
            click(world, clicked, player);
            // The click sounds are discarded so that only buzzes from the coming cycle are
            // counted.
            world.sounds.clear();
            tick(world, (Integer) lamp[2]);
            java.util.List<BlockPos> buzzed = new java.util.ArrayList<>();
            for (World.PlayedSound played : world.sounds)
                if (played.sound == RegSounds.buzzlump || played.sound == RegSounds.lum_lamp_buzz) buzzed.add(new BlockPos(played.x, played.y, played.z));
            // Exactly one buzz each must come from lit and from POS, in that order. None may come
            // from clicked, although it was on when placed.
            assertEquals(lamp[1].toString(), java.util.Arrays.asList(lit, POS), buzzed);
        }
    }

    @Test
    public void aMegaLampLightsAtOnceAndGoesDarkAtItsQueuedCheckAfterThePowerGoes() {
        EntityPlayer player = player(world, null);
        world.func_175656_a(POS, RegBlocks.mega_lamp.func_176223_P().func_177226_a(MegaLamp.FACING, EnumFacing.UP));
        BlockPos lever = lever(world, POS, EnumFacing.EAST);
        // The lever lights the mega lamp at once, and its UP facing is kept.
        click(world, lever, player);
        assertEquals(RegBlocks.mega_lamp_true.func_176223_P().func_177226_a(MegaLamp.FACING, EnumFacing.UP), world.func_180495_p(POS));
        tick(world, 20);
        click(world, lever, player);
        // After the power goes, the lamp stays lit through 14 ticks and goes dark on the 15th.
        tick(world, 14);
        assertEquals(RegBlocks.mega_lamp_true, world.func_180495_p(POS).func_177230_c());
        tick(world, 1);
        assertEquals(RegBlocks.mega_lamp.func_176223_P().func_177226_a(MegaLamp.FACING, EnumFacing.UP), world.func_180495_p(POS));

        // The power goes off and returns within two ticks. Ten ticks later the lamp is still lit.
        click(world, lever, player);
        click(world, lever, player);
        tick(world, 2);
        click(world, lever, player);
        tick(world, 10);
        assertEquals(RegBlocks.mega_lamp_true, world.func_180495_p(POS).func_177230_c());

        // A lit mega lamp placed where it has no power comes out as the unlit block.
        world.func_175656_a(POS.func_177978_c(), RegBlocks.mega_lamp_true.func_176223_P());
        assertEquals(RegBlocks.mega_lamp, world.func_180495_p(POS.func_177978_c()).func_177230_c());
    }

    @Test
    public void theMonitorFollowsThePowerOnANeighbourChangeAndAgainFourTicksLater() {
        EntityPlayer player = player(world, null);
        world.func_175656_a(POS, RegBlocks.electronika_monitor.func_176223_P().func_177226_a(BasicBlockSide.FACING, EnumFacing.SOUTH));
        BlockPos lever = lever(world, POS, EnumFacing.EAST);
        click(world, lever, player);
        assertTrue(world.func_180495_p(POS).func_177229_b(ElectronikaMonitor.ENABLE));
        assertEquals(EnumFacing.SOUTH, world.func_180495_p(POS).func_177229_b(BasicBlockSide.FACING));
        // Flag 2 changes the lever without notifying its neighbours, so the monitor gets no update
        // and stays on. It goes dark only when its own later check, four ticks on, reads the power
        // again.
        world.func_180501_a(lever, world.func_180495_p(lever).func_177226_a(VibroWireLever.POWERED, false), 2);
        assertTrue(world.func_180495_p(POS).func_177229_b(ElectronikaMonitor.ENABLE));
        tick(world, 4);
        assertFalse(world.func_180495_p(POS).func_177229_b(ElectronikaMonitor.ENABLE));
    }
}
