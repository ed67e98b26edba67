/*
 * Defines a thin, full-height wire panel that faces one horizontal direction and damages players
 * and living entities while it is powered. Right-clicking starts a spread over neighbouring wires:
 * enableBlocks runs when func_175640_z reports true at the clicked position, and disableBlocks
 * runs when the clicked face equals FACING. Each spread walks outward through the six neighbours
 * and sets POWERED on wires whose state matches the expected form with the same FACING. Only
 * FACING and POWERED are stored in metadata. isL, isR and isDEF are rebuilt from the neighbours by
 * func_176221_a, which calls canBeConnectedTo.
 */
package ru.lg.SovietMod.Blocks;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.lg.SovietMod.RegBlocks;
import ru.lg.SovietMod.SovietCore;

public class VibroWire extends Block {

	/**
	 * Four full-height slabs chosen by FACING in func_185496_a. Entries 0 and 1 are thin along z
	 * (0.35 to 0.55 and 0.45 to 0.70), and entries 2 and 3 are thin along x (0.45 to 0.70 and 0.30
	 * to 0.55).
	 */
	private static AxisAlignedBB[] SIDE_AABB = { new AxisAlignedBB(0, 0, 0.35, 1 , 1, 0.55), new AxisAlignedBB(0, 0, 0.45, 1 , 1, 0.70),
			new AxisAlignedBB(0.45, 0, 0, 0.70, 1, 1), new AxisAlignedBB(0.30, 0, 0, 0.55, 1, 1) };

	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	public static final PropertyBool isDEF = PropertyBool.func_177716_a("def");
	public static final PropertyBool isR = PropertyBool.func_177716_a("is_r");
	public static final PropertyBool isL = PropertyBool.func_177716_a("is_l");
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	/**
	 * SOUTH uses entry 0, WEST entry 2 and EAST entry 3. NORTH, and any other value through the
	 * default branch, uses entry 1.
	 */
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		switch (state.func_177229_b(FACING)) {
		case SOUTH:
			return SIDE_AABB[0];
		case WEST:
			return SIDE_AABB[2];
		case EAST:
			return SIDE_AABB[3];
		case NORTH:
		default:
			return SIDE_AABB[1];
		}
	}

	public VibroWire(String name, float hardness) {
		super(Material.field_151573_f);

		setRegistryName(name);
		func_149663_c(name);
		func_149711_c(hardness);
		// The default state has isDEF true, isL, isR and POWERED false, and FACING NORTH. The
		// neighbour match in enableBlocks and disableBlocks starts from this default and changes
		// only POWERED and FACING, so it depends on these values.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(isDEF, true).func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(isL, false)
				.func_177226_a(isR, false).func_177226_a(POWERED, false));

		func_149647_a(SovietCore.tabMain);
	}

	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	/**
	 * The bottom face defers to the superclass; every other side always returns true.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		if (side == EnumFacing.DOWN) return super.func_176225_a(blockState, blockAccess, pos, side);
		return true;
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	/**
	 * The func_175640_z check comes first, so a click on a position where it is true always runs
	 * enableBlocks and never disableBlocks. Otherwise only a click on the face equal to FACING
	 * runs disableBlocks. The method returns true on every path.
	 */
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY,
			float hitZ) {
		if (!worldIn.field_72995_K) {
			if (worldIn.func_175640_z(pos)) {
				enableBlocks(state, worldIn, pos);
				return true;
			}
			if (facing == state.func_177229_b(FACING)) disableBlocks(state, worldIn, pos);
			return true;
		}
		return true;
	}

	public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
		if (!worldIn.field_72995_K) {
			// The state is read fresh from the world rather than passed in, and the instanceof
			// check guards against a different block at pos.
			IBlockState state = worldIn.func_180495_p(pos);
			if (state.func_177230_c() instanceof VibroWire) {
				// Damage of 4.0 applies if either func_175640_z is true at pos or the stored
				// POWERED flag is set, so a wire set by enableBlocks hurts players even without
				// func_175640_z.
				if (worldIn.func_175640_z(pos) || state.func_177229_b(POWERED)) {
					playerIn.func_70097_a(DamageSource.field_76367_g, 4.0F);
				}
			}

		}
	}

	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
		if (!worldIn.field_72995_K) {
			// Uses the same two power conditions as func_180649_a, but only entities of type
			// EntityLivingBase take the 4.0 damage.
			if ((worldIn.func_175640_z(pos) || state.func_177229_b(POWERED)) && (entityIn instanceof EntityLivingBase)) {
				entityIn.func_70097_a(DamageSource.field_76367_g, 4.0F);
			}
		}
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {

	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if (!world.field_72995_K) {

		}
	}

	public boolean func_149744_f(IBlockState state) {
		return true;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Replaces whatever state was placed with one whose FACING is derived from the placer's
		// func_70079_am value.
		EnumFacing facing = EnumFacing.func_176733_a(placer.func_70079_am());
		world.func_175656_a(pos, state.func_177226_a(FACING, facing));
	}

	public IBlockState func_176203_a(int meta) {
		// Bit 8 carries POWERED and the rest of the meta goes to func_176731_b for FACING. For
		// example, meta 10 gives POWERED true because 10 & 8 is 8.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(POWERED, (meta & 0x8) > 0);
	}

	public int func_176201_c(IBlockState state) {
		int i = 0;
		// The horizontal index from func_176736_b is ORed into the low bits, and POWERED adds 8.
		// For example, index 3 with POWERED set gives 11. isL, isR and isDEF are not written.
		i |= state.func_177229_b(FACING).func_176736_b();

		if (state.func_177229_b(POWERED)) i |= 0x8;

		return i;
	}

	/**
	 * Spreads POWERED true outward from pos. matched records the positions that have been matched,
	 * and frontier holds the positions to examine next, seeded with the six neighbours of pos.
	 */
	public void enableBlocks(IBlockState state, World world, BlockPos pos) {
		// Runs only when the given state equals the unpowered state with the same FACING, isL and
		// isR. The == comparison works because the block's states are shared instances.
		if (state == RegBlocks.vibro_wire.func_176223_P().func_177226_a(POWERED, false).func_177226_a(FACING, state.func_177229_b(FACING))
				.func_177226_a(isL, state.func_177229_b(isL)).func_177226_a(isR, state.func_177229_b(isR))) {
			ArrayList<BlockPos> matched = new ArrayList();
			ArrayList<BlockPos> frontier = new ArrayList();
			matched.add(pos);
			for (int i = 0; i < EnumFacing.field_82609_l.length; i++) {
				frontier.add(pos.func_177971_a(EnumFacing.field_82609_l[i].func_176730_m()));
			}
			while (frontier.size() > 0) {
				ArrayList<BlockPos> newSet = new ArrayList();
				for (BlockPos candidate : frontier) {
					// A neighbour joins only if its stored state equals the default with POWERED
					// false and this FACING. This means isL and isR must be false and isDEF true,
					// so wires with a different FACING are skipped.
					if (world.func_180495_p(candidate) == RegBlocks.vibro_wire.func_176223_P().func_177226_a(POWERED, false).func_177226_a(FACING,
							state.func_177229_b(FACING))) {
						matched.add(candidate);
						for (int i = 0; i < EnumFacing.field_82609_l.length; i++) {
							BlockPos neighbour = candidate.func_177971_a(EnumFacing.field_82609_l[i].func_176730_m());
							// The matched wire is set to the passed-in state with POWERED true, so
							// it takes the clicked wire's FACING, isL and isR. pos itself is
							// rewritten on every pass.
							if (!matched.contains(neighbour)) world.func_175656_a(candidate, state.func_177226_a(POWERED, true));

							world.func_175656_a(pos, state.func_177226_a(POWERED, true));
							newSet.add(neighbour);
						}
					}
					// Each neighbour of a matched wire goes into the next frontier, and the wire
					// just examined is removed from it.
					newSet.remove(candidate);
				}
				frontier = newSet;
			}
		}
	}

	/**
	 * Mirror of enableBlocks. It starts only from a powered state and spreads POWERED false
	 * through neighbours whose stored state equals the powered default with the same FACING.
	 */
	public void disableBlocks(IBlockState state, World world, BlockPos pos) {
		if (state == RegBlocks.vibro_wire.func_176223_P().func_177226_a(POWERED, true).func_177226_a(FACING, state.func_177229_b(FACING))
				.func_177226_a(isL, state.func_177229_b(isL)).func_177226_a(isR, state.func_177229_b(isR))) {
			ArrayList<BlockPos> matched = new ArrayList();
			ArrayList<BlockPos> frontier = new ArrayList();
			matched.add(pos);
			for (int i = 0; i < EnumFacing.field_82609_l.length; i++) {
				frontier.add(pos.func_177971_a(EnumFacing.field_82609_l[i].func_176730_m()));
			}
			while (frontier.size() > 0) {
				ArrayList<BlockPos> newSet = new ArrayList();
				for (BlockPos candidate : frontier) {
					if (world.func_180495_p(candidate) == RegBlocks.vibro_wire.func_176223_P().func_177226_a(POWERED, true).func_177226_a(FACING,
							state.func_177229_b(FACING))) {
						matched.add(candidate);
						for (int i = 0; i < EnumFacing.field_82609_l.length; i++) {
							BlockPos neighbour = candidate.func_177971_a(EnumFacing.field_82609_l[i].func_176730_m());
							if (!matched.contains(neighbour)) world.func_175656_a(candidate, state.func_177226_a(POWERED, false));
							world.func_175656_a(pos, state.func_177226_a(POWERED, false));
							newSet.add(neighbour);
						}
					}
					newSet.remove(candidate);
				}
				frontier = newSet;
			}
		}
	}

	/**
	 * Always 0, and func_176211_b delegates here, so both return 0 for every side.
	 */
	public int func_180656_a(IBlockState state, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return 0;
	}

	public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return func_180656_a(blockState, blockAccess, pos, side);
	}

	/**
	 * Works only when the block at pos is VibroWire or vibro_wire_b. If that block's own side
	 * toward facing is solid, the result is false. Otherwise the result is true when the neighbour
	 * in that direction is a VibroWire, vibro_wire_b or vibro_wire_lever.
	 */
	public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
		IBlockState state = world.func_180495_p(pos);
		Block connector = world.func_180495_p(pos.func_177972_a(facing)).func_177230_c();
		if ((state.func_177230_c() instanceof VibroWire) || (state.func_177230_c() == RegBlocks.vibro_wire_b)) {
			if (state.func_177230_c().isSideSolid(state, world, pos, facing)) return false;
			if ((connector instanceof VibroWire) || (connector == RegBlocks.vibro_wire_b) || state.isSideSolid(world, pos, facing)
					|| connector == RegBlocks.vibro_wire_lever) return true;
		}
		return false;
	}

	/**
	 * Turns the func_176736_b index into a single bit. For example, index 2 gives 1 << 2 = 4.
	 */
	private static int getBoundingBoxIndex(EnumFacing facing) {
		return 1 << facing.func_176736_b();
	}

	/**
	 * isR and isL are taken from the two sides across FACING. NORTH and SOUTH test WEST for isR
	 * and EAST for isL, while WEST and EAST test SOUTH for isR and NORTH for isL. isDEF is forced
	 * to true and POWERED is kept as stored.
	 */
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		switch (state.func_177229_b(FACING)) {
		case SOUTH:
			state = state.func_177226_a(isDEF, true).func_177226_a(isR, canBeConnectedTo(worldIn, pos, EnumFacing.WEST)).func_177226_a(isL,
					canBeConnectedTo(worldIn, pos, EnumFacing.EAST)).func_177226_a(POWERED, state.func_177229_b(POWERED));
			return state;
		case NORTH:
			state = state.func_177226_a(isDEF, true).func_177226_a(isR, canBeConnectedTo(worldIn, pos, EnumFacing.WEST)).func_177226_a(isL,
					canBeConnectedTo(worldIn, pos, EnumFacing.EAST)).func_177226_a(POWERED, state.func_177229_b(POWERED));
			return state;
		case WEST:
			state = state.func_177226_a(isDEF, true).func_177226_a(isR, canBeConnectedTo(worldIn, pos, EnumFacing.SOUTH)).func_177226_a(isL,
					canBeConnectedTo(worldIn, pos, EnumFacing.NORTH)).func_177226_a(POWERED, state.func_177229_b(POWERED));
			return state;
		case EAST:
			state = state.func_177226_a(isDEF, true).func_177226_a(isR, canBeConnectedTo(worldIn, pos, EnumFacing.SOUTH)).func_177226_a(isL,
					canBeConnectedTo(worldIn, pos, EnumFacing.NORTH)).func_177226_a(POWERED, state.func_177229_b(POWERED));
			return state;
		}
		return state;
	}

	protected BlockStateContainer func_180661_e() {
		// Every property used with func_177226_a in this class must be listed here, or setting it
		// fails at runtime.
		return new BlockStateContainer(this, new IProperty[] { FACING, isL, isR, isDEF, POWERED });
	}
}
