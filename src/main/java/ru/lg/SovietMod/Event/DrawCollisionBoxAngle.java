/*
 * Draws a custom outline for RegBlocks.rusty_handhold_angle. When the highlighted target is a
 * block, the handler sets blending and line state. If the block is that one, it computes a box
 * relative to the viewer and draws a strip of lines whose shape depends on the block's FACING. The
 * two outer helpers unpack the box into coordinates and open and finish a line-strip buffer. The
 * innermost method only appends vertices, so it must run between begin and draw.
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

public class DrawCollisionBoxAngle {

	@SubscribeEvent
	public void drawSelectionBoxHandholdAngle(DrawBlockHighlightEvent e) {
		if (e.getTarget().field_72313_a == RayTraceResult.Type.BLOCK) {
			// Blending on, textures off and depth writes off while the lines draw; these are set
			// back after the block check below, whatever block is targeted.
			GlStateManager.func_179147_l();
			// Colour uses standard alpha blending, while the resulting alpha comes from the source
			// alpha alone.
			GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			// Lines are drawn 2 wide.
			GlStateManager.func_187441_d(2.0F);
			GlStateManager.func_179090_x();
			GlStateManager.func_179132_a(false);
			// The state is read from the player's world at the hit block position.
			IBlockState blockState = e.getPlayer().func_130014_f_().func_180495_p(e.getTarget().func_178782_a());
			/* Hand Hold Angle */
			if (blockState.func_177230_c() == RegBlocks.rusty_handhold_angle) {
				// Interpolates the player's position between the previous and current tick by the
				// partial tick; e.g. previous x 10.0, x 10.5 and partial 0.5 give 10.25.
				double offsetX = e.getPlayer().field_70142_S + (e.getPlayer().field_70165_t - e.getPlayer().field_70142_S) * e.getPartialTicks();
				double offsetY = e.getPlayer().field_70137_T + (e.getPlayer().field_70163_u - e.getPlayer().field_70137_T) * e.getPartialTicks();
				double offsetZ = e.getPlayer().field_70136_U + (e.getPlayer().field_70161_v - e.getPlayer().field_70136_U) * e.getPartialTicks();
				
				// The state's box at the hit position is grown by 0.002 on every side so its lines
				// sit just outside the faces, then shifted by minus the interpolated position; the
				// colour is black at 0.4 alpha.
				drawSelectionBoundingBox(blockState.func_185918_c(e.getPlayer().func_130014_f_(), e.getTarget().func_178782_a()).func_186662_g(0.002F).func_72317_d(-offsetX, -offsetY, -offsetZ),
						0.0F, 0.0F, 0.0F, 0.4F, blockState.func_177229_b(RastyHandholdAngle.FACING), blockState, e.getTarget().func_178782_a(), e.getPlayer().func_130014_f_());
			}
			GlStateManager.func_179132_a(true);
			GlStateManager.func_179098_w();
			GlStateManager.func_179084_k();
		}
	}
	
	/**
	 * Unpacks the box corners and forwards every other argument unchanged.
	 */
	public void drawSelectionBoundingBox(AxisAlignedBB box, float red, float green, float blue, float alpha, EnumFacing facing, IBlockState state, BlockPos pos, World world) {
		drawBoundingBox(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f, red, green, blue, alpha, facing, state, pos, world);
	}

	public void drawBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha, EnumFacing facing, IBlockState state, BlockPos pos, World world) {
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		// Mode 3 is the GL line strip, where each vertex joins the one before it, with a position
		// and colour for each vertex.
		bufferbuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);
		// The alpha parameter is not forwarded here; the constant 0.4 is passed instead.
		drawBoundingBox(bufferbuilder, minX, minY, minZ, maxX, maxY, maxZ, red, green, blue, 0.4F, facing, state, pos, world);
		// Draws and ends the strip begun above.
		tessellator.func_78381_a();
	}

	/**
	 * Appends vertices to a strip the caller has already begun. Each horizontal facing outlines a
	 * 0.2 by 0.8 footprint at full box height, anchored at one corner of the box and reaching 0.8
	 * beyond it. Vertices with alpha 0 let the strip cross back over an edge without a solid line.
	 * Any other facing appends nothing, so an empty strip is drawn.
	 */
	public void drawBoundingBox(BufferBuilder buffer, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha,
			EnumFacing facing, IBlockState state, BlockPos pos, World world) {
		if (facing == EnumFacing.SOUTH) {
			// SOUTH starts at the min corner and extends toward -Z; e.g. with minZ at -0.002, the
			// far edge lies at -0.802, and the narrow side runs from minX to minX + 0.2.
			buffer.func_181662_b(minX, minY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX, minY, minZ - 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX + 0.2D, minY, minZ - 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX + 0.2D, minY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX + 0.2D, maxY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX + 0.2D, maxY, minZ - 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX + 0.2D, minY, minZ - 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			// The transparent vertex returns along the already drawn bottom far edge to the minX
			// side before the vertical edge rises.
			buffer.func_181662_b(minX, minY, minZ - 0.8D).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(minX, maxY, minZ - 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX + 0.2D, maxY, minZ - 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			// Again transparent, returning over the top far edge to minX so the last visible
			// segment runs back to minZ.
			buffer.func_181662_b(minX, maxY, minZ - 0.8D).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(minX, maxY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		} else if (facing == EnumFacing.NORTH) {
			// NORTH mirrors SOUTH through the box: it starts at the max corner and reaches 0.8
			// toward +Z and 0.2 toward -X.
			buffer.func_181662_b(maxX, minY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX, minY, maxZ + 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX - 0.2D, minY, maxZ + 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX - 0.2D, minY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX - 0.2D, maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX - 0.2D, maxY, maxZ + 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX - 0.2D, minY, maxZ + 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX, minY, maxZ + 0.8D).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(maxX, maxY, maxZ + 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX - 0.2D, maxY, maxZ + 0.8D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX, maxY, maxZ + 0.8D).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(maxX, maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		} else if (facing == EnumFacing.EAST) {
			// EAST starts at minX on the maxZ side and reaches 0.8 toward -X and 0.2 toward -Z.
			buffer.func_181662_b(minX, minY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX - 0.8D, minY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX - 0.8D, maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX, maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			// The transparent vertices in this branch hop between the maxZ and maxZ - 0.2 faces so
			// the strip can reach the remaining edges.
			buffer.func_181662_b(minX, maxY, maxZ - 0.2D).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(minX - 0.8D, maxY, maxZ - 0.2D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX - 0.8D, maxY, maxZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX - 0.8D, minY, maxZ).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(minX - 0.8D, minY, maxZ - 0.2D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX - 0.8D, maxY, maxZ - 0.2D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX, minY, maxZ - 0.2D).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(minX, maxY, maxZ - 0.2D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(minX - 0.8D, minY, maxZ - 0.2D).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(minX, minY, maxZ - 0.2D).func_181666_a(red, green, blue, alpha).func_181675_d();
		} else if (facing == EnumFacing.WEST) {
			// WEST mirrors EAST: it starts at maxX on the minZ side and reaches 0.8 toward +X and
			// 0.2 toward +Z.
			buffer.func_181662_b(maxX, minY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX + 0.8D, minY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX + 0.8D, maxY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX, maxY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX, maxY, minZ + 0.2D).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(maxX + 0.8D, maxY, minZ + 0.2D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX + 0.8D, maxY, minZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX + 0.8D, minY, minZ).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(maxX + 0.8D, minY, minZ + 0.2D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX + 0.8D, maxY, minZ + 0.2D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX, minY, minZ + 0.2D).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(maxX, maxY, minZ + 0.2D).func_181666_a(red, green, blue, alpha).func_181675_d();
			buffer.func_181662_b(maxX + 0.8D, minY, minZ + 0.2D).func_181666_a(red, green, blue, 0.0F).func_181675_d();
			buffer.func_181662_b(maxX, minY, minZ + 0.2D).func_181666_a(red, green, blue, alpha).func_181675_d();
		}
	}
}
