/*
 * Draws a custom wireframe highlight for two corner-railing blocks, gofro_handhold_angle and
 * street_fence_angle, when the player's crosshair rests on one. The event handler checks that a
 * block was hit and sets up blending, line width, textures and depth writes. For one of those two
 * blocks it moves the selection box into camera-relative space before passing it down.
 * drawSelectionBoundingBox unpacks the box into six coordinates, and the first drawBoundingBox
 * opens one line-strip batch on the shared Tessellator and draws it. The buffer overload chooses
 * the vertex strip from the block's FACING, and GL state is put back after any block hit, whether
 * or not anything was drawn.
 */
package ru.lg.SovietMod.Event;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.lg.SovietMod.Blocks.RastyHandholdAngle;
import ru.lg.SovietMod.RegBlocks;

/**
 * Holds no fields, so a single registered instance can serve every frame without carrying anything
 * between calls.
 */
public class DrawCollisionBoxGofroHandhold {


    @SubscribeEvent
    public void drawSelectionBoxHandholdAngle(DrawBlockHighlightEvent e){
        // Only block hits go further; an entity hit or a miss returns without touching any GL
        // state.
        if(e.getTarget().field_72313_a == RayTraceResult.Type.BLOCK){
            GlStateManager.func_179147_l();
            // Colour is blended by source alpha so the lines come out translucent, while the
            // separate alpha factors ONE and ZERO write the line's own alpha straight into the
            // target.
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            // Line width 2, and textures are switched off next so the vertex colour alone decides
            // what is drawn.
            GlStateManager.func_187441_d(2.0F);
            GlStateManager.func_179090_x();
            // Depth writes are off while the lines draw and come back on after, with blending and
            // textures, whatever block is targeted.
            GlStateManager.func_179132_a(false);
            // The state is read fresh from the player's world at the hit position on every
            // highlight, so the block test and the facing below always describe what is there now.
            IBlockState iblockstate = e.getPlayer().func_130014_f_().func_180495_p(e.getTarget().func_178782_a());
            if(iblockstate.func_177230_c() == RegBlocks.gofro_handhold_angle || iblockstate.func_177230_c() == RegBlocks.street_fence_angle) {
                // Camera position is interpolated between last tick and this tick by partialTicks;
                // e.g. lastTickPosX 10, posX 11 and partial 0.25 give offsetX 10.25.
                double offsetX = e.getPlayer().field_70142_S + (e.getPlayer().field_70165_t - e.getPlayer().field_70142_S) * e.getPartialTicks();
                double offsetY = e.getPlayer().field_70137_T + (e.getPlayer().field_70163_u - e.getPlayer().field_70137_T) * e.getPartialTicks();
                double offsetZ = e.getPlayer().field_70136_U + (e.getPlayer().field_70161_v - e.getPlayer().field_70136_U) * e.getPartialTicks();
                // The selection box is grown by 0.002 on each side so the lines sit just off the
                // block faces, then shifted by minus the camera position because vertices are sent
                // camera-relative. Both accepted blocks are read through
                // RastyHandholdAngle.FACING, so each needs that property in its state.
                drawSelectionBoundingBox(iblockstate.func_185918_c(e.getPlayer().func_130014_f_(), e.getTarget().func_178782_a()).func_186662_g(0.002F).func_72317_d(-offsetX, -offsetY, -offsetZ), 0.0F, 0.0F, 0.0F, 0.4F,
                        iblockstate.func_177229_b(RastyHandholdAngle.FACING), iblockstate, e.getTarget().func_178782_a(), e.getPlayer().func_130014_f_());
            }
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179098_w();
            GlStateManager.func_179084_k();
        }
    }

    /**
     * Only unpacks the box corners; colour, facing, state, position and world pass straight
     * through.
     */
    public void drawSelectionBoundingBox(AxisAlignedBB box, float red, float green, float blue, float alpha,EnumFacing facing, IBlockState state, BlockPos pos, World world)
    {
        drawBoundingBox(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f, red, green, blue, alpha, facing, state, pos, world);
    }
    /**
     * Opens one batch in mode 3, a GL line strip, with position-and-colour vertices, fills it and
     * draws it, so every vertex emitted below is joined to the one before it. The inner call is
     * handed 0.4 as its alpha, not this method's alpha parameter.
     */
    public void drawBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha, EnumFacing facing, IBlockState state, BlockPos pos, World world)
    {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);
        drawBoundingBox(bufferbuilder, minX, minY, minZ, maxX, maxY, maxZ, red, green, blue, 0.4F, facing, state, pos, world);
        tessellator.func_78381_a();
    }
    /**
     * Traces the outline of a thin panel 0.1 thick and 0.9 long, as tall as the given box, that
     * starts at one corner of the box and reaches outward past it. Which corner and which
     * direction depend on facing; state, pos and world are not read. UP, DOWN or any other facing
     * emits no vertices, so the batch draws nothing.
     */
    public void drawBoundingBox(BufferBuilder buffer, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha,EnumFacing facing, IBlockState state, BlockPos pos, World world)
    {

        // SOUTH: the panel spans x from minX to minX+0.1 and z from minZ-0.9 to minZ; with minX
        // 2.0 and minZ 5.0 that is x 2.0 to 2.1 and z 4.1 to 5.0, twelve vertices in all.
        if(facing == EnumFacing.SOUTH) {
            buffer.func_181662_b(minX, minY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX, minY, minZ -0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX + 0.1, minY, minZ -0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX + 0.1, minY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX + 0.1, maxY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX + 0.1, maxY, minZ - 0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX + 0.1, minY, minZ - 0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            // A vertex given alpha 0 instead of the alpha argument marks where the strip crosses
            // over to reach another edge, so under the caller's blend the segments joined to it do
            // not show at the line's full alpha.
            buffer.func_181662_b(minX, minY, minZ -0.9).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(minX, maxY, minZ - 0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX + 0.1, maxY, minZ - 0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX, maxY, minZ - 0.9).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(minX, maxY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();

        }

        else if(facing == EnumFacing.NORTH) {
            // NORTH mirrors SOUTH from the opposite corner: x from maxX-0.1 to maxX and z from
            // maxZ out to maxZ+0.9, also twelve vertices.
            buffer.func_181662_b(maxX, minY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX, minY, maxZ + 0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX - 0.1, minY, maxZ + 0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX - 0.1, minY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX - 0.1, maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX - 0.1, maxY, maxZ + 0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX - 0.1, minY, maxZ + 0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX, minY, maxZ + 0.9).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(maxX, maxY, maxZ + 0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX - 0.1, maxY, maxZ + 0.9).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX, maxY, maxZ + 0.9).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(maxX, maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
        }
        else if(facing == EnumFacing.EAST) {
            // EAST: the panel lies along the maxZ edge, z from maxZ-0.1 to maxZ, running from minX
            // out to minX-0.9; this strip needs fourteen vertices and uses several zero-alpha
            // crossings.
            buffer.func_181662_b(minX, minY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX - 0.9, minY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX - 0.9, maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX, maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX, maxY, maxZ - 0.1).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(minX - 0.9, maxY, maxZ - 0.1).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX - 0.9, maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX - 0.9, minY, maxZ).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(minX - 0.9, minY, maxZ - 0.1).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX - 0.9, maxY, maxZ - 0.1).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX, minY, maxZ - 0.1).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(minX, maxY, maxZ - 0.1).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(minX - 0.9, minY, maxZ - 0.1).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(minX, minY, maxZ - 0.1).func_181666_a(red, green, blue, alpha).func_181675_d();
        }

        else if(facing == EnumFacing.WEST) {
            // WEST mirrors EAST: along the minZ edge, z from minZ to minZ+0.1, running from maxX
            // out to maxX+0.9, again fourteen vertices with the same zero-alpha pattern.
            buffer.func_181662_b(maxX, minY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX + 0.9, minY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX + 0.9, maxY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX, maxY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX, maxY, minZ + 0.1).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(maxX + 0.9, maxY, minZ + 0.1).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX + 0.9, maxY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX + 0.9, minY, minZ).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(maxX + 0.9, minY, minZ + 0.1).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX + 0.9, maxY, minZ + 0.1).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX, minY, minZ + 0.1).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(maxX, maxY, minZ + 0.1).func_181666_a(red, green, blue, alpha).func_181675_d();
            buffer.func_181662_b(maxX + 0.9, minY, minZ + 0.1).func_181666_a(red, green, blue, 0.0F).func_181675_d();
            buffer.func_181662_b(maxX, minY, minZ + 0.1).func_181666_a(red, green, blue, alpha).func_181675_d();
        }
    }


}
