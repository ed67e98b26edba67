/*
 * Defines a centred post that joins to neighbouring posts, VibroWire panels, beton_wall and
 * vibro_wire_lever, and hurts players and living entities when func_175640_z is true at its
 * position. func_189540_a keeps POWERED in step with func_175640_z on every neighbour change.
 * Metadata is always 0, so POWERED is not saved in it, and the four direction flags plus DEFAULT
 * are rebuilt by func_176221_a through canBeConnectedTo.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.lg.SovietMod.RegBlocks;
import ru.lg.SovietMod.SovietCore;

public class VibroWireB extends Block {

	public static final PropertyBool DEFAULT = PropertyBool.func_177716_a("default");
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");

	/**
	 * A single full-height box from 0.3 to 0.7 on x and z, used for every state.
	 */
	private static AxisAlignedBB[] SIDE_AABB = { new AxisAlignedBB(0.3, 0, 0.3, 0.7 , 1, 0.7) };

	public VibroWireB(String name, float hardness) {
		super(Material.field_151573_f);

		setRegistryName(name);
		func_149663_c(name);
		func_149675_a(true);
		func_149711_c(hardness);
		// The default state has DEFAULT and POWERED false. DEFAULT becomes true only in the state
		// computed by func_176221_a.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(DEFAULT, false).func_177226_a(POWERED, false));

		func_149647_a(SovietCore.tabMain);
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return SIDE_AABB[0];
	}

	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY,
			float hitZ) {
		// Damage depends only on func_175640_z, not on the POWERED flag. Returns true only when
		// the player was damaged, and false otherwise, including on the side where field_72995_K
		// is true.
		if (!worldIn.field_72995_K) {
			if (worldIn.func_175640_z(pos)) {
				playerIn.func_70097_a(DamageSource.field_76367_g, 4.0F);
				return true;
			}
		}
		return false;
	}

	public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
		if (!worldIn.field_72995_K) {
			// Unlike VibroWire, the stored POWERED flag is not consulted here or in func_180634_a.
			if (worldIn.func_175640_z(pos)) playerIn.func_70097_a(DamageSource.field_76367_g, 4.0F);
		}
	}

	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		if (!worldIn.field_72995_K) {
			if (worldIn.func_175640_z(pos) && (entityIn instanceof EntityLivingBase)) {
				entityIn.func_70097_a(DamageSource.field_76367_g, 4.0F);
			}
		}
	}

	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		// POWERED becomes true if func_175640_z holds at this post or at the position that
		// triggered the update. Otherwise it is cleared, so the state is written back on every
		// neighbour change.
		if (worldIn.func_175640_z(pos) || worldIn.func_175640_z(fromPos)) {
			worldIn.func_175656_a(pos, state.func_177226_a(POWERED, true));
		} else {
			worldIn.func_175656_a(pos, state.func_177226_a(POWERED, false));
		}
	}

	public boolean func_149744_f(IBlockState state) {
		return true;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
		return false;
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public int func_180651_a(IBlockState state) {
		return 0;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		if (side == EnumFacing.DOWN) return super.func_176225_a(blockState, blockAccess, pos, side);
		return true;
	}

	public IBlockState func_176203_a(int meta) {
		// Meta is ignored and func_176201_c always returns 0, so a loaded post starts with POWERED
		// false until the next neighbour change.
		return this.func_176223_P();
	}

	public int func_176201_c(IBlockState state) {
		return 0;
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		// Sets DEFAULT true and each of the four direction flags from canBeConnectedTo for that
		// direction. This computed state is not stored, because it is not kept in meta.
		return state.func_177226_a(DEFAULT, true).func_177226_a(NORTH, canBeConnectedTo(worldIn, pos, EnumFacing.NORTH))
				.func_177226_a(EAST, canBeConnectedTo(worldIn, pos, EnumFacing.EAST)).func_177226_a(SOUTH, canBeConnectedTo(worldIn, pos, EnumFacing.SOUTH))
				.func_177226_a(WEST, canBeConnectedTo(worldIn, pos, EnumFacing.WEST));
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { DEFAULT, NORTH, EAST, WEST, SOUTH, POWERED });
	}

	public BlockFaceShape func_193383_a(IBlockAccess blockAccess, IBlockState state, BlockPos pos, EnumFacing side) {
		// The four horizontal faces report MIDDLE_POLE_THICK, and the top and bottom report
		// CENTER_BIG.
		return side != EnumFacing.UP && side != EnumFacing.DOWN ? BlockFaceShape.MIDDLE_POLE_THICK : BlockFaceShape.CENTER_BIG;
	}

	/**
	 * Returns false unless pos holds a VibroWireB whose own side toward facing is not solid. It
	 * then links to VibroWireB, VibroWire, beton_wall or vibro_wire_lever.
	 * VibroWire.canBeConnectedTo also accepts vibro_wire_b, so a panel and a post both link to
	 * each other.
	 */
	public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
		IBlockState state = world.func_180495_p(pos);
		if ((state.func_177230_c() instanceof VibroWireB)) {
			if (state.func_177230_c().isSideSolid(state, world, pos, facing)) return false;
			Block connector = world.func_180495_p(pos.func_177972_a(facing)).func_177230_c();
			if ((connector instanceof VibroWireB) || (connector instanceof VibroWire) || (connector == RegBlocks.beton_wall)
					|| (connector == RegBlocks.vibro_wire_lever)) return true;
		}
		return false;
	}
}
