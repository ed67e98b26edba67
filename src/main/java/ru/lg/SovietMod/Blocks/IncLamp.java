/*
 * Builds a wall, ceiling or floor lamp with a six-way FACING and two registered variants, on and
 * off, which it swaps between. Right-clicking flips the variant on the server while the client
 * plays a switch sound. Any neighbour change not caused by another lamp sets the variant to match
 * redstone power. Placement takes the facing from the clicked face and falls back to hanging from
 * the ceiling when the support is unsuitable; the facing is stored as metadata 1–6. Once added,
 * the block schedules a tick every 20 game ticks, and that tick keeps rescheduling itself.
 */
package ru.lg.SovietMod.Blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.lg.SovietMod.Blocks.Basic.BasicBlockWithCustomModel;
import ru.lg.SovietMod.RegBlocks;
import ru.lg.SovietMod.RegSounds;

public class IncLamp extends BasicBlockWithCustomModel {
	
	/**
	 * Each wall box is 0.3 wide and 0.35 deep and sits against the supporting block (the
	 * constructor sorts the mixed corners). Box 0 hugs the south side and is used for NORTH, 1
	 * hugs the north side, 2 the west side and 3 the east side.
	 */
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] {
			new AxisAlignedBB(0.35, 0.35, 1,       0.65, 0.65, 0.65),
			new AxisAlignedBB(0.35, 0.35, 0,       0.65, 0.65, 0.35),
			new AxisAlignedBB(0.35, 0.35, 0.35,    0, 0.65, 0.65),
			new AxisAlignedBB(0.65, 0.35, 0.35,    1, 0.65, 0.65),
			};
	
	/**
	 * Points away from the support; all six directions are allowed.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
	
	/**
	 * Tracks whether this block object counts as lit. It is set from the constructor and rewritten
	 * by the click, neighbour and added handlers below.
	 */
	private boolean isOn;
	
	public IncLamp(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype, boolean isOn) {
		super(materialIn, name, hardness, resistanse, soundtype);
		// DOWN, the ceiling-mounted orientation, is also the state used when placement finds no
		// valid support.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.DOWN));
		this.isOn = isOn;
		// Only the on variant emits light; 0.8 of full brightness gives light level 12 of 15.
		if(isOn)
			func_149715_a(0.8F);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The client plays the switch sound at the block's corner coordinates with volume 0.1,
		// while the world change happens only on the server. The click is reported as handled on
		// both sides.
		if (worldIn.field_72995_K) worldIn.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), RegSounds.lum_lamp_enable, SoundCategory.BLOCKS, 0.10f, 1f, true);
		if (!worldIn.field_72995_K) {
			// States are compared by identity against the on or off variant rebuilt with this
			// facing. This works because each combination of block and property values has a
			// single shared state object, and the replacement keeps the facing.
			if (worldIn.func_180495_p(pos) == RegBlocks.inc_lamp_true.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))) {
				isOn = false;
				worldIn.func_175656_a(pos, RegBlocks.inc_lamp_false.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
				return true;
			} else if (worldIn.func_180495_p(pos) == RegBlocks.inc_lamp_false.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))) {
				isOn = true;
				worldIn.func_175656_a(pos, RegBlocks.inc_lamp_true.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
				return true;
			}
		} return true;
	}
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		// Pick-block always gives the off variant, even when aimed at a lit lamp.
		return new ItemStack(RegBlocks.inc_lamp_false);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		if (!worldIn.field_72995_K) {
			Block neighbor = worldIn.func_180495_p(fromPos).func_177230_c();
			// Changes coming from adjacent lamps are ignored, so the neighbour updates sent by one
			// lamp's swap do not reset the lamps next to it.
			if (neighbor instanceof IncLamp||neighbor instanceof SovietLamp||neighbor instanceof RedLamp) return;
			
			// The result follows current power: a powered block gets the on variant and an
			// unpowered one the off variant, overriding any state set by a click. Example: a lamp
			// switched on by hand turns off as soon as a neighbouring block changes while it is
			// unpowered.
			if (worldIn.func_175640_z(pos)) {
				isOn = true;
				worldIn.func_175656_a(pos, RegBlocks.inc_lamp_true.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			} if (!worldIn.func_175640_z(pos)) {
				isOn = false;
				worldIn.func_175656_a(pos, RegBlocks.inc_lamp_false.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)));
			}
		}
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		// Sets isOn from the placed variant and power: the off variant gets isOn equal to power,
		// and the on variant gets its inverse. The first tick is then scheduled 20 ticks ahead.
		if (worldIn.func_180495_p(pos) == RegBlocks.inc_lamp_false.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))) {
			isOn = false;
			if (worldIn.func_175640_z(pos))
				isOn = true;
		} if (worldIn.func_180495_p(pos) == RegBlocks.inc_lamp_true.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))) {
			isOn = true;
			if (worldIn.func_175640_z(pos))
				isOn = false;
		} worldIn.func_180497_b(pos, this, 20, 0);
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand){
		// Rescheduling before anything else keeps the 20-tick cycle running for as long as the
		// block is present.
		worldIn.func_180497_b(pos, this, 20, 0);
		if (!worldIn.field_72995_K) {
			if (isOn) {
			} if (isOn&&worldIn.func_175640_z(pos)) {
			}
		}
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// The box depends on the mount. Walls use the table, UP stands on the floor from height 0
		// to 0.42, and DOWN hangs from 0.6 up to the ceiling; both are 0.38 wide and centred.
		// SOUTH falls through to the default.
		switch (state.func_177229_b(FACING)) {
			case NORTH:
				return SIDE_AABB[0];
			case EAST:
				return SIDE_AABB[2];
			case WEST:
				return SIDE_AABB[3];
			case UP:
				return new AxisAlignedBB(0.31, 0, 0.31,    0.69, 0.42, 0.69);
			case DOWN:
				return new AxisAlignedBB(0.31, 0.6, 0.31,  0.69, 1, 0.69);
			default:
				return SIDE_AABB[1];
		}
	}
	@Override
	protected BlockStateContainer func_180661_e() {
		// FACING is the only property, because on and off are separate blocks rather than a state
		// value.
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}
	
	@Override
	public IBlockState func_176203_a(int meta){
		IBlockState iblockstate = this.func_176223_P();
		// Metadata 1–5 map to EAST, WEST, SOUTH, NORTH and DOWN; 0 and 6–15 all give UP, so any
		// stored value decodes.
		switch (meta) {
			case 1:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.EAST);
				break;
			case 2:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.WEST);
				break;
			case 3:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.SOUTH);
				break;
			case 4:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.NORTH);
				break;
			case 5:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.DOWN);
				break;
			default:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.UP);
		}
		return iblockstate;
	}
	@Override
	public int func_176201_c(IBlockState state){
		// i starts at zero, so each |= just assigns. The values invert the mapping above, with UP
		// stored as 6; for example, DOWN is stored as 5 and read back as DOWN.
		int i = 0;
		switch (state.func_177229_b(FACING)) {
			case NORTH:
				i |= 4;
				break;
			case SOUTH:
				i |= 3;
				break;
			case EAST:
				i |= 1;
				break;
			case WEST:
				i |= 2;
				break;
			case DOWN:
				i |= 5;
				break;
			default:
				i |= 6;
				break;
		} return i;
	}
	
	protected static boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction) {
		// The support is the neighbour opposite the facing. For example, facing NORTH checks the
		// block to the south, whose north face must be SOLID.
		BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
		IBlockState iblockstate = worldIn.func_180495_p(blockpos);
		boolean flag = iblockstate.func_193401_d(worldIn, blockpos, direction) == BlockFaceShape.SOLID;
		Block block = iblockstate.func_177230_c();
		// For UP, a support for which func_185896_q is true is enough. Otherwise the face must be
		// SOLID and the block must not be flagged by func_193384_b (for UP) or func_193382_c (for
		// the other faces).
		if (direction == EnumFacing.UP) {
			return iblockstate.func_185896_q() || !func_193384_b(block) && flag;
		} else {
			return !func_193382_c(block) && flag;
		}
	}
	// meta 1-4 на стены.
	// 5 на потолок
	// 6 на пол
	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k(){
		// Uses cutout with mipmaps, so fully transparent texels of the custom model render as
		// holes.
		return BlockRenderLayer.CUTOUT_MIPPED;
	}
	
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer){
		// The facing is the clicked face. If canPlaceBlock fails, the lamp is still placed,
		// hanging with DOWN. Example: clicking the top of a solid floor gives UP, stored as meta
		// 6.
		return canPlaceBlock(worldIn, pos, facing) ? this.func_176223_P().func_177226_a(FACING, facing):this.func_176223_P().func_177226_a(FACING, EnumFacing.DOWN);
	}
	
	@Override
	protected ItemStack func_180643_i(IBlockState state){
		// Drops the item of this exact block, so the lit variant returns the lit item, unlike
		// pick-block.
		return new ItemStack(Item.func_150898_a(this));
	}
}
