/*
 * Defines a contact-wire base block with the same touch, output, facing and linking behaviour as
 * ContactWire but a taller box. When world.field_72995_K is false, a touch by an EntityLivingBase
 * stores IS_ACTIVE true and requests a call to func_180650_b after 20, which clears the flag.
 * func_180656_a and func_176211_b answer 15 or 0 from that flag. FACING comes from the placer and
 * is kept through rotation, mirroring and meta. func_176221_a sets isL and isR from what
 * canBeConnectedTo accepts on the two sides across the facing.
 */
package ru.lg.SovietMod.Blocks;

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
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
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

public class ContactWireBase extends Block {
	/**
	 * Used for every facing: y 0.45 to 0.74 makes it 0.29 tall, far deeper than ContactWire's
	 * 0.04, with the same 0.02 inset on each horizontal edge.
	 */
	private static AxisAlignedBB AABB = new AxisAlignedBB(0.02D, 0.45D, 0.02D, 0.98D, 0.74D, 0.98D);
    /**
     * Besides FACING, IS_ACTIVE is the only property kept in meta, at bit 8.
     */
    public final static PropertyBool IS_ACTIVE = PropertyBool.func_177716_a("is_active");
    public static final PropertyBool isDEF = PropertyBool.func_177716_a("def");
    public static final PropertyBool isR = PropertyBool.func_177716_a("is_r");
    public static final PropertyBool isL = PropertyBool.func_177716_a("is_l");
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {

        // All four facings, NORTH through default, return the same AABB.
        switch(state.func_177229_b(FACING)) {
        default:
        case SOUTH:
            return AABB;
        case WEST:
            return AABB;
        case EAST:
            return AABB;
        }
    }
	public ContactWireBase(String name, float hardness) {
		super(Material.field_151573_f);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(hardness);
        // Initial values: facing NORTH, inactive, isL and isR false, isDEF true.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(isDEF, true).func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(isL, false).func_177226_a(isR, false).func_177226_a(IS_ACTIVE, false));
        this.func_149647_a(SovietCore.tabMain);
	}
	
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        // Only FACING turns with rot; the link and active flags stay as they are.
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        // The mirror becomes a rotation of the current FACING, which func_185907_a then applies to
        // the whole state.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
	@Override
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        // Every face except DOWN reports true without looking at the neighbour.
        return side == EnumFacing.DOWN ? super.func_176225_a(blockState, blockAccess, pos, side) : true;
    }
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entityIn) {
		// Non-living entities, and calls made while field_72995_K is true, leave the block
		// untouched.
		if (!world.field_72995_K) {
            if (entityIn instanceof EntityLivingBase) {
               world.func_175656_a(pos, state.func_177226_a(IS_ACTIVE, true));
               // After 20, func_180650_b clears IS_ACTIVE again; each fresh touch sets the flag
               // again and asks for another call.
               world.func_175684_a(pos, state.func_177230_c(), 20);
            }
         }
	}
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        // Checks neither field_72995_K nor whether an entity is still in contact before clearing
        // the flag.
        world.func_175656_a(pos, state.func_177226_a(IS_ACTIVE, false));
	}
	  public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		     // 15 when active and 0 otherwise, for every side; func_176211_b below returns the
		     // same value.
		     return blockState.func_177229_b(IS_ACTIVE) ? 15 : 0;
		  }

		  public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		     return this.func_180656_a(blockState, blockAccess, pos, side);
		  }

		  public boolean func_149744_f(IBlockState state) {
		     return true;
		  }
	    public boolean func_149686_d(IBlockState state) {
	        return false;
	    }
	    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	        // The placer's angle from func_70079_am is turned into a horizontal facing; every
	        // other property comes from the given state.
	        EnumFacing facing = EnumFacing.func_176733_a(placer.func_70079_am());
	        world.func_175656_a(pos, state.func_177226_a(FACING, facing));
	    }
	    public IBlockState func_176203_a(int meta) {
	        // Bit 8 of meta gives IS_ACTIVE and the full meta goes to EnumFacing.func_176731_b, so
	        // meta 11 yields an active state; the link flags are not in meta and are set by
	        // func_176221_a.
	        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(IS_ACTIVE, (meta & 8) > 0);
	     }
	    public int func_176201_c(IBlockState state) {
	        int meta = 0;
	        // The horizontal index is at most 3 and stays below bit 8. For example, an active block
	        // with horizontal index 3 stores meta 11.
	        meta = meta | state.func_177229_b(FACING).func_176736_b();
	        if (state.func_177229_b(IS_ACTIVE)) {
	           meta |= 8;
	        }
	        return meta;
	     }
		public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing)
		{
		    final IBlockState state = world.func_180495_p(pos);
		    final Block connector = world.func_180495_p(pos.func_177972_a(facing)).func_177230_c();
		    // Here the neighbour may be another ContactWireBase, RegBlocks.contact_wire or
		    // RegBlocks.contact_wire_angle, but only when pos itself holds a ContactWireBase whose
		    // side toward facing is not solid.
		    return (state.func_177230_c() instanceof ContactWireBase && !state.func_177230_c().isSideSolid(state, world, pos, facing)) ? (connector instanceof ContactWireBase || connector == RegBlocks.contact_wire || connector == RegBlocks.contact_wire_angle) : false;
		}
		
		private static int getBoundingBoxIndex(EnumFacing facing)
		{
		    return 1 << facing.func_176736_b();
		}
	      @Override
		    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) 
	            {
	            // isR and isL look across the facing: for EAST, a linkable block to the south sets
	            // isR and one to the north sets isL; isDEF is set true for every horizontal
	            // facing.
	            switch(state.func_177229_b(FACING)) {
		      	case SOUTH:
		      		return state.func_177226_a(isDEF, true).func_177226_a(isR, this.canBeConnectedTo(worldIn, pos, EnumFacing.WEST)).func_177226_a(isL, this.canBeConnectedTo(worldIn, pos, EnumFacing.EAST));
		      	case NORTH:
		      		return state.func_177226_a(isDEF, true).func_177226_a(isR, this.canBeConnectedTo(worldIn, pos, EnumFacing.WEST)).func_177226_a(isL, this.canBeConnectedTo(worldIn, pos, EnumFacing.EAST));
		      	case WEST:
		      		return state.func_177226_a(isDEF, true).func_177226_a(isR, this.canBeConnectedTo(worldIn, pos, EnumFacing.SOUTH)).func_177226_a(isL, this.canBeConnectedTo(worldIn, pos, EnumFacing.NORTH));
		      	case EAST:
		      		return state.func_177226_a(isDEF, true).func_177226_a(isR, this.canBeConnectedTo(worldIn, pos, EnumFacing.SOUTH)).func_177226_a(isL, this.canBeConnectedTo(worldIn, pos, EnumFacing.NORTH));
	            default:
	            	break;
	            }
	            return state;
	        }
	    @Override
	    protected BlockStateContainer func_180661_e() 
	    {         
	        // Five properties in all; meta keeps FACING and IS_ACTIVE, and the other three are not
	        // stored.
	        return new BlockStateContainer(this, new IProperty[] {FACING, isL, isR, isDEF, IS_ACTIVE});    
	    }

}
