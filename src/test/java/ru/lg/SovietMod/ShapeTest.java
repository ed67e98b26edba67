/*
 * Checks how the mod's blocks take their shape and orientation: facing on placement, meta round
 * trips for every registered block, collision boxes and ray traces of corners, the fence and
 * turnstiles, joining of doors and windows, and the client outline of corner blocks. collision
 * gathers every box a state adds at POS inside EVERYWHERE, and ray traces go straight to the block
 * with two points. outline posts a highlight event on the Forge bus and copies the vertices the
 * tessellator recorded, clearing them first so each call sees only its own drawing.
 */
package ru.lg.SovietMod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import ru.lg.SovietMod.Blocks.IncLamp;
import ru.lg.SovietMod.Blocks.IntroDoors;
import ru.lg.SovietMod.Blocks.MegaLamp;
import ru.lg.SovietMod.Blocks.ModernWindow;
import ru.lg.SovietMod.Blocks.PanelBlockRotate;
import ru.lg.SovietMod.Blocks.VibroWireLever;
import ru.lg.SovietMod.Blocks.Basic.BasicBlockSide;

public class ShapeTest extends ModTest {
    /**
     * Spans five blocks each way in x and z and 60 to 70 in y, so boxes that reach out of the
     * block, like the fence's from x -2 up to y 66, are not cut off.
     */
    private static final AxisAlignedBB EVERYWHERE = new AxisAlignedBB(-5, 60, -5, 5, 70, 5);

    /**
     * Sets the shared BasicBlockSide facing on the default state; only for blocks that have that
     * property.
     */
    private IBlockState facing(Block block, EnumFacing facing) {
        return block.func_176223_P().func_177226_a(BasicBlockSide.FACING, facing);
    }

    private List<AxisAlignedBB> collision(IBlockState state) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        // No entity and false are passed, so the boxes do not depend on who asks.
        state.func_177230_c().func_185477_a(state, world, POS, EVERYWHERE, boxes, null, false);
        return boxes;
    }

    @Test
    public void sixWayBlocksTakeTheClickedFaceOnASolidSupportAndHangDownElsewhere() {
        Object[][] blocks = {{RegBlocks.panel_block_rotate, PanelBlockRotate.FACING}, {RegBlocks.inc_lamp_false, IncLamp.FACING}, {RegBlocks.mega_lamp, MegaLamp.FACING}};
        for (Object[] b : blocks) {
            // A fresh world per block, so the blocks placed around the stone in one pass don't get
            // in the next one's way.
            World world = new World(false);
            Item item = Item.func_150898_a((Block) b[0]);
            EntityPlayer player = player(world, item);
            // Ten in hand, enough for the three clicks on the stone and the one in the air.
            player.func_184586_b(EnumHand.MAIN_HAND).func_190918_g(-9);
            world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
            @SuppressWarnings("unchecked") IProperty<EnumFacing> facing = (IProperty<EnumFacing>) b[1];
            for (EnumFacing side : new EnumFacing[] {EnumFacing.EAST, EnumFacing.UP, EnumFacing.NORTH}) {
                // Each click on the stone's face puts the block on that side of POS, and its
                // facing must be the clicked face.
                item.func_180614_a(player, world, POS, EnumHand.MAIN_HAND, side, 0.5F, 0.5F, 0.5F);
                assertEquals(b[0] + " " + side, side, world.func_180495_p(POS.func_177972_a(side)).func_177229_b(facing));
            }
            BlockPos floating = POS.func_177963_a(10, 0, 0);
            // The target ten blocks away is air, so the block goes into that position itself, with
            // no solid support, and must face DOWN.
            item.func_180614_a(player, world, floating, EnumHand.MAIN_HAND, EnumFacing.SOUTH, 0.5F, 0.5F, 0.5F);
            assertEquals(EnumFacing.DOWN, world.func_180495_p(floating).func_177229_b(facing));
        }
    }

    @Test
    public void blocksThatTurnWhenPlacedFaceThePlacersLook() {
        EntityPlayer player = player(world, null);
        // A yaw of 90 turns each block to face WEST below.
        player.field_70759_as = 90.0F;
        for (Block block : new Block[] {RegBlocks.sovietlamp, RegBlocks.vibro_wire_lever, RegBlocks.soviet_chair, RegBlocks.vibro_wire, RegBlocks.contact_wire}) {
            world.func_175656_a(POS, block.func_176223_P());
            block.func_180633_a(world, POS, block.func_176223_P(), player, null);
            IBlockState placed = world.func_180495_p(POS);
            // Only a property named facing is checked, so blocks without one pass this loop
            // untouched.
            for (IProperty<?> property : placed.func_177227_a())
                if (property.getName().equals("facing")) assertEquals(block.toString(), EnumFacing.WEST, placed.func_177229_b(property));
        }
    }

    /** Every state comes back from its meta with the values that its meta keeps. */
    @Test
    public void everyStateComesBackFromItsMeta() {
        for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
            for (IBlockState state : block.func_176194_O().func_177619_a()) {
                // The state is turned into its meta and back.
                IBlockState back = block.func_176203_a(block.func_176201_c(state));
                for (IProperty<?> property : state.func_177227_a()) {
                    // A value that comes back unchanged is fine; any other must be one the meta
                    // ignores.
                    if (back.func_177229_b(property).equals(state.func_177229_b(property))) continue;
                    // Every value of a lost property must give the same meta, as those values are
                    // only set from the world and never stored.
                    for (Object value : property.getAllowedValues())
                        assertEquals(state + " lost " + property.getName(), block.func_176201_c(state), block.func_176201_c(with(state, property, value)));
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static IBlockState with(IBlockState state, IProperty property, Object value) {
        // Raw types let a value of unknown type be set on a wildcard property.
        return state.func_177226_a(property, (Comparable) value);
    }

    @Test
    public void theGofroCornerCollidesAndIsHitOnItsTwoPanelsPerFacing() {
        // Per facing, the first box's min z and the second box's min x the two panels must have.
        Object[][] corners = {{EnumFacing.SOUTH, 0.9, 0.0}, {EnumFacing.WEST, 0.0, 0.0}, {EnumFacing.EAST, 0.9, 0.9}, {EnumFacing.NORTH, 0.0, 0.9}};
        for (Object[] c : corners) {
            IBlockState state = facing(RegBlocks.gofro_handhold_angle, (EnumFacing) c[0]);
            world.func_175656_a(POS, state);
            List<AxisAlignedBB> boxes = collision(state);
            assertEquals(2, boxes.size());
            assertEquals(c[0].toString(), (double) c[1], boxes.get(0).field_72339_c, 1e-9);
            assertEquals(c[0].toString(), (double) c[2], boxes.get(1).field_72340_a, 1e-9);
            // Rays along x and along z at half height through the middle; each arm is hit at 0
            // when it lies on the low side and at 0.9 otherwise.
            RayTraceResult alongX = state.func_177230_c().func_180636_a(state, world, POS, new Vec3d(-1, 64.5, 0.5), new Vec3d(2, 64.5, 0.5));
            RayTraceResult alongZ = state.func_177230_c().func_180636_a(state, world, POS, new Vec3d(0.5, 64.5, -1), new Vec3d(0.5, 64.5, 2));
            boolean westArm = c[0] == EnumFacing.SOUTH || c[0] == EnumFacing.WEST, northArm = c[0] == EnumFacing.WEST || c[0] == EnumFacing.NORTH;
            assertEquals(westArm ? 0.0 : 0.9, alongX.field_72307_f.field_72450_a, 1e-9);
            assertEquals(northArm ? 0.0 : 0.9, alongZ.field_72307_f.field_72449_c, 1e-9);
            // A ray at y 66 passes above the one-block-high corner and hits nothing.
            assertNull(state.func_177230_c().func_180636_a(state, world, POS, new Vec3d(0.5, 66, -1), new Vec3d(0.5, 66, 2)));
        }
        // With no state given, the bounding box is the panel from z 0.9 to 1.
        assertEquals(RegBlocks.gofro_handhold_angle.func_180646_a(null, world, POS), new AxisAlignedBB(0, 0, 0.9, 1, 1, 1));
    }

    @Test
    public void theFenceSpreadsItsSouthBoxOverItsNeighboursAndUsesTwoPanelsOtherwise() {
        IBlockState south = facing(RegBlocks.po_2_down, EnumFacing.SOUTH), north = facing(RegBlocks.po_2_down, EnumFacing.NORTH), east = facing(RegBlocks.po_2_down, EnumFacing.EAST);
        // Facing SOUTH gives five boxes, one of them stretching two blocks west and up to y 66.
        assertEquals(5, collision(south).size());
        assertTrue(collision(south).contains(new AxisAlignedBB(-2, 64, 0.25, 1, 66, 0.75)));
        // Facing NORTH gives two crossed panels in a fixed order, and EAST the same list.
        assertEquals(Arrays.asList(new AxisAlignedBB(0, 64, 0.25, 1, 65, 0.75), new AxisAlignedBB(0.25, 64, 0, 0.75, 65, 1)), collision(north));
        assertEquals(collision(north), collision(east));
        // A ray at x -0.5, outside the block, still hits the SOUTH fence and reports POS, while
        // the EAST fence is missed.
        RayTraceResult hit = RegBlocks.po_2_down.func_180636_a(south, world, POS, new Vec3d(-0.5, 64.5, -1), new Vec3d(-0.5, 64.5, 2));
        assertEquals(POS, hit.func_178782_a());
        assertNull(RegBlocks.po_2_down.func_180636_a(east, world, POS, new Vec3d(-0.5, 64.5, -1), new Vec3d(-0.5, 64.5, 2)));
        // The north panel crossing is first met at z 0.25.
        hit = RegBlocks.po_2_down.func_180636_a(north, world, POS, new Vec3d(0.5, 64.5, -1), new Vec3d(0.5, 64.5, 2));
        assertEquals(0.25, hit.field_72307_f.field_72449_c, 1e-9);
        assertEquals(Item.func_150898_a(RegBlocks.po_2_down), RegBlocks.po_2_down.func_185473_a(world, POS, north).func_77973_b());
    }

    @Test
    public void turnstilesCollideOneAndAHalfBlocksHigh() {
        for (Block turnstile : new Block[] {RegBlocks.turnstile_off, RegBlocks.turnstile_on}) {
            // For both turnstiles and each horizontal facing the first collision box reaches y
            // 65.5, half a block above the block's top.
            for (EnumFacing side : EnumFacing.Plane.HORIZONTAL) assertEquals(65.5, collision(facing(turnstile, side)).get(0).field_72337_e, 1e-9);
        }
    }

    @Test
    public void doorsAndWindowsJoinTheirKindAboveAndBelow() {
        // Two doors stacked: the lower one joins the pane above and has none below.
        world.func_175656_a(POS, RegBlocks.intro_doors.func_176223_P());
        world.func_175656_a(POS.func_177984_a(), RegBlocks.intro_doors.func_176223_P());
        IBlockState actual = world.func_180495_p(POS).func_185899_b(world, POS);
        assertTrue(actual.func_177229_b(IntroDoors.PANE_UP));
        assertFalse(actual.func_177229_b(IntroDoors.PANE_DOWN));
        // The window leaf below counts as the lower pane, while a different window block above
        // does not join.
        world.func_175656_a(POS, RegBlocks.modern_window.func_176223_P());
        world.func_175656_a(POS.func_177984_a(), RegBlocks.soviet_window.func_176223_P());
        world.func_175656_a(POS.func_177977_b(), RegBlocks.modern_window_leaf.func_176223_P());
        actual = world.func_180495_p(POS).func_185899_b(world, POS);
        assertFalse(actual.func_177229_b(ModernWindow.PANE_UP));
        assertTrue(actual.func_177229_b(ModernWindow.PANE_DOWN));
        // A matching window above sets PANE_UP.
        world.func_175656_a(POS.func_177984_a(), RegBlocks.modern_window.func_176223_P());
        assertTrue(world.func_180495_p(POS).func_185899_b(world, POS).func_177229_b(ModernWindow.PANE_UP));
    }

    /** Posts the highlight event for a look at pos and gives the vertices drawn for it. */
    private static List<double[]> outline(World client, RayTraceResult target) {
        // Spawns a player into the client world as the event's viewer.
        EntityPlayer player = player(client, null);
        Tessellator.func_178181_a().drawn.clear();
        MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(player, target, 1.0F));
        return new ArrayList<>(Tessellator.func_178181_a().drawn);
    }

    @Test
    public void eachCornerGetsItsOwnOutlinePerFacingOnTheClient() {
        // A client world, since the outline test runs with the first World argument true.
        World client = new World(true);
        RayTraceResult look = new RayTraceResult(new Vec3d(0.5, 64.5, 0.5), EnumFacing.UP, POS);
        Object[][] corners = {{RegBlocks.rusty_handhold_angle, 0.8, 0.2}, {RegBlocks.gofro_handhold_angle, 0.9, 0.1}, {RegBlocks.street_fence_angle, 0.9, 0.1}};
        for (Object[] c : corners) {
            double arm = (Double) c[1], thickness = (Double) c[2];
            for (EnumFacing side : EnumFacing.Plane.HORIZONTAL) {
                IBlockState state = facing((Block) c[0], side);
                client.func_175656_a(POS, state);
                List<double[]> drawn = outline(client, look);
                // The selection box grown by 0.002 on each side is what the drawn vertices are
                // compared with.
                AxisAlignedBB box = state.func_185918_c(client, POS).func_186662_g(0.002);
                boolean alongZ = side == EnumFacing.NORTH || side == EnumFacing.SOUTH;
                // North and south corners draw 12 vertices, east and west 14.
                assertEquals(c[0] + " " + side, alongZ ? 12 : 14, drawn.size());
                // Vertex 1 is the arm's far end: one corner of the grown box pushed out by the arm
                // length in the direction that depends on the facing.
                double[] far = drawn.get(1);
                switch (side) {
                    case SOUTH: assertArrayEquals(new double[] {box.field_72340_a, box.field_72338_b, box.field_72339_c - arm}, far); break;
                    case NORTH: assertArrayEquals(new double[] {box.field_72336_d, box.field_72338_b, box.field_72334_f + arm}, far); break;
                    case EAST: assertArrayEquals(new double[] {box.field_72340_a - arm, box.field_72338_b, box.field_72334_f}, far); break;
                    default: assertArrayEquals(new double[] {box.field_72336_d + arm, box.field_72338_b, box.field_72339_c}, far);
                }
                // The thickness is read from vertex 2 in x for north and south, and from vertex 8
                // in z for east and west.
                assertEquals(thickness, alongZ ? Math.abs(drawn.get(2)[0] - far[0]) : Math.abs(drawn.get(8)[2] - far[2]), 1e-9);
            }
        }
        // A lamp is no corner, so nothing is drawn and the GL flags read false for blend and true
        // for texture and depth mask.
        client.func_175656_a(POS, RegBlocks.sovietlamp.func_176223_P());
        assertTrue(outline(client, look).isEmpty());
        assertTrue(!GlStateManager.blend && GlStateManager.texture2D && GlStateManager.depthMask);
        client.func_175656_a(POS, RegBlocks.rusty_handhold_angle.func_176223_P());
        // A missed ray trace draws nothing even on a corner block.
        assertTrue(outline(client, new RayTraceResult(RayTraceResult.Type.MISS, new Vec3d(0.5, 64.5, 0.5), EnumFacing.UP, POS)).isEmpty());
    }

    private static void assertArrayEquals(double[] expected, double[] vertex) {
        // Compares only as many coordinates as the expected array has, each to within 1e-9.
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], vertex[i], 1e-9);
    }
}
