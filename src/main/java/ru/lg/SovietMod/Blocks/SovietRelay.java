/*
 * A wall-mounted switch whose block state holds a horizontal FACING and a POWERED flag. A
 * right-click on the server flips POWERED, plays a click, and notifies the neighbours of the
 * switch and of the block it hangs on, which lies opposite FACING. While powered, the first signal
 * method gives 15 on every side and the second gives 15 only on the side equal to FACING. The meta
 * methods pack the facing index and the flag into one number. Placement on a side face writes the
 * state itself.
 */
package ru.lg.SovietMod.Blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.lg.SovietMod.Blocks.Basic.BasicBlock;

@SuppressWarnings("deprecation")
public class SovietRelay extends BasicBlock {	
		
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	
	public SovietRelay(Material materialIn, String name, float hardness, float resistanse, SoundType soundtype) {
		super(materialIn, name, hardness, resistanse, soundtype);
		// The default state faces NORTH and is unpowered, and placement on the top or bottom face
		// keeps that facing.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(POWERED, false));
	}
	
	/**
	 * Each box is a 0.264 square centred on a face and 0.1 deep, lying against the face opposite
	 * the facing it serves: index 0 (NORTH) at z 0.9–1, index 1 (SOUTH) at z 0–0.1, index 2 (WEST)
	 * at x 0.9–1 and index 3 (EAST) at x 0–0.1. The constructor orders each pair of corners, so 1
	 * and 0.9 still give a slab 0.1 thick.
	 */
	private static AxisAlignedBB[] SIDE_AABB = new AxisAlignedBB[] { new AxisAlignedBB(0.368D, 0.368D, 1D, 0.632D, 0.632D, 0.9D), new AxisAlignedBB(0.368D, 0.368D, 0D, 0.632D, 0.632D, 0.1D), new AxisAlignedBB(0.9D, 0.368D, 0.368D, 1D, 0.632D, 0.632D), new AxisAlignedBB(0D, 0.368D, 0.368D, 0.1D, 0.632D, 0.632D) };
	
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        switch (state.func_177229_b(FACING)) {
            case NORTH:
            	return SIDE_AABB[0];
            case WEST:
            	return SIDE_AABB[2];
            case EAST:
            	return SIDE_AABB[3];
            // SOUTH falls through to here and takes index 1.
            default:
            	return SIDE_AABB[1];
        }
    }
	
    /**
     * The block is reported as neither opaque nor a full cube, since its box fills only a small
     * part of the cell.
     */
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
    
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
	
	/**
     * Rotates the facing of the given state by the given rotation.
     */
    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    
    /**
     * Allows blocks to change their rotation state using the given mirror.
     */
    @SuppressWarnings("deprecation")
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        // The mirror becomes the rotation that maps the current facing to its mirror image, and
        // the state applies that rotation through the rotate method above.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
    
	/**
	 * Casts from the entity's eye height along its look vector for distance blocks; the result may be
	 * null when nothing is hit.
	 */
	public RayTraceResult getRayTraceToBlock(EntityLivingBase entity, float partialTicks, double distance, boolean stopOnLiquid)
	{
	    Vec3d start = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
	    Vec3d look = entity.func_70676_i(partialTicks);
	    // The end point is the start plus the look vector scaled by distance, so a look of (0, 0,
	    // 1) with distance 5 ends five blocks along +z from the eyes.
	    Vec3d end = start.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);
	    return entity.field_70170_p.func_72901_a(start, end, stopOnLiquid);
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand){
		IBlockState iblockstate = this.func_176223_P().func_177226_a(POWERED, false);
		// Here facing is the clicked face. On the top or bottom face the unpowered NORTH default
		// is returned and nothing else happens.
		if(facing == EnumFacing.DOWN || facing == EnumFacing.UP)return iblockstate;
		// On a side face one item is taken from the stack here unless the player is in creative
		// mode, since the block is written below and the host's own placement then changes nothing.
		if(placer instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) placer;
			
			if (player.func_184812_l_() == false){
				 player.func_184586_b(hand).func_190918_g(1);
			}
		}
		// Clicking the east face of a block gives FACING EAST, so box index 3 lies at x 0–0.1,
		// against the clicked block to the west.
		world.func_175656_a(pos, iblockstate.func_177226_a(FACING, facing));
        return iblockstate.func_177226_a(FACING, facing);
	}
	
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The client only reports the click as handled, while the server changes the state and
        // sends it to clients with flag 3.
        if (worldIn.field_72995_K){ return true; }
        else{
        	state = state.func_177231_a(POWERED);
            worldIn.func_180501_a(pos, state, 3);
            // The pitch follows the new flag: 0.6 when switched on and 0.5 when switched off.
            float f = state.func_177229_b(POWERED) ? 0.6F : 0.5F;
            worldIn.func_184133_a(null, pos, SoundEvents.field_187750_dc, SoundCategory.BLOCKS, 0.3F, f);
            worldIn.func_175685_c(pos, this, false);
            EnumFacing enumfacing = state.func_177229_b(FACING);
            // The block behind the switch, opposite FACING, is notified separately so that it
            // reacts to the strong signal coming on or going off.
            worldIn.func_175685_c(pos.func_177972_a(enumfacing.func_176734_d()), this, false);
            return true;
        }
    }
	
	public IBlockState func_176203_a(int meta)
    {
        // Bit 8 carries POWERED and the low bits carry the horizontal index, matching the packing
        // in the method below, so meta 10 reads as powered with horizontal index 2.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(POWERED, (meta & 8) > 0);
    }
	
	@SuppressWarnings("deprecation")
	@Override
    public int func_176201_c(IBlockState state)
    {
        int i = 0;
        // The horizontal index runs from 0 to 3 and never reaches bit 8, so facing index 2 with
        // power gives 2 | 8 = 10.
        i = i | state.func_177229_b(FACING).func_176736_b();
        if (state.func_177229_b(POWERED)){
            i |= 8;
        }
        return i;
    }
	
	@SuppressWarnings("deprecation")
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state){
        // Only a powered switch notifies on removal, so the block it was attached to drops the
        // strong signal; an unpowered switch has no signal to withdraw.
        if (state.func_177229_b(POWERED)){
            worldIn.func_175685_c(pos, this, false);
            EnumFacing enumfacing = state.func_177229_b(FACING);
            worldIn.func_175685_c(pos.func_177972_a(enumfacing.func_176734_d()), this, false);
        }
        super.func_180663_b(worldIn, pos, state);
    }
	
	/**
     * Возвращает мощность сигнала, которую блок выдает в указанном направлении.
     */
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side){
        // Every side gets 15 while powered, whatever the facing.
        return blockState.func_177229_b(POWERED) ? 15 : 0;
    }
    
    /**
     * Возвращает мощность сигнала, которую передает сторона блока.
     */
    public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side){
    	if (!blockState.func_177229_b(POWERED)){
    		return 0;
    	}
    	// Strong power is 15 only for the side equal to FACING and 0 for the other five.
    	return blockState.func_177229_b(FACING) == side ? 15 : 0;
    }
    
    /**
     * Блок может выдавать сигнал редстоуна.
     */
    public boolean func_149744_f(IBlockState state)
    {
        return true;
    }
    
    protected BlockStateContainer func_180661_e()
    {
        // Only FACING and POWERED exist, so each state is one of the 8 combinations that the meta
        // methods encode.
        return new BlockStateContainer(this, new IProperty[] {FACING, POWERED});
    }
}
