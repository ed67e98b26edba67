// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    /** The player whose harvest is dropping this block's items, as Forge keeps it. */
    protected static ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<>();

    protected final BlockStateContainer field_176227_L;
    protected final Material field_149764_J;
    private IBlockState defaultState;
    protected int field_149784_t;
    protected float field_149782_v, field_149781_w;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected boolean field_149789_z;
    private String unlocalizedName;
    private CreativeTabs displayOnCreativeTab;

    public Block(Material material) {
        field_149764_J = material;
        field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    public BlockStateContainer func_176194_O() { return field_176227_L; }
    public final IBlockState func_176223_P() { return defaultState; }
    protected final void func_180632_j(IBlockState state) { defaultState = state; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    /**
     * Throws only when the container has more than one state, unlike Minecraft, which throws for
     * any block with a property, even one allowing a single value.
     */
    public int func_176201_c(IBlockState state) {
        if (field_176227_L.func_177619_a().size() > 1)
            throw new IllegalArgumentException("Don't know how to convert " + state + " back into data");
        return 0;
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
    public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }
    public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }

    public Block func_149715_a(float value) { field_149784_t = (int) (15.0F * value); return this; }
    /**
     * Stores only the hardness; Minecraft also raises the resistance to at least five times the
     * hardness.
     */
    public Block func_149711_c(float hardness) { field_149782_v = hardness; return this; }
    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }
    public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public Block func_149647_a(CreativeTabs tab) { displayOnCreativeTab = tab; return this; }
    public Block func_149675_a(boolean random) { field_149789_z = random; return this; }
    public CreativeTabs func_149708_J() { return displayOnCreativeTab; }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) { return false; }
    public void func_180649_a(World world, BlockPos pos, EntityPlayer player) { }
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) { }
    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) { entity.func_180430_e(fallDistance, 1.0F); }
    public void func_176216_a(World world, Entity entity) { entity.field_70181_x = 0.0D; }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) { }
    public void func_176213_c(World world, BlockPos pos, IBlockState state) { }
    public void func_180663_b(World world, BlockPos pos, IBlockState state) { }
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { }
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) { }
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    }

    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
    public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
    public boolean func_149744_f(IBlockState state) { return false; }
    public boolean func_149740_M(IBlockState state) { return false; }
    public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185505_j; }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185900_c(world, pos); }
    public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) { return state.func_185900_c(world, pos).func_186670_a(pos); }

    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, Entity entity, boolean isActualState) {
        func_185492_a(pos, entityBox, boxes, state.func_185890_d(world, pos));
    }
    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, AxisAlignedBB blockBox) {
        if (blockBox != null && entityBox.func_72326_a(blockBox.func_186670_a(pos))) boxes.add(blockBox.func_186670_a(pos));
    }

    public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end) {
        return func_185503_a(pos, start, end, state.func_185900_c(world, pos));
    }
    protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB box) {
        RayTraceResult hit = box.func_72327_a(start.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), end.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
        return hit == null ? null : new RayTraceResult(hit.field_72307_f.func_72441_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), hit.field_178784_b, pos);
    }

    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_149662_c(IBlockState state) { return true; }
    /**
     * Asks only the neighbouring state, unlike Minecraft, which first shows any side where this
     * block's own box stops short of the face.
     */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return !world.func_180495_p(pos.func_177972_a(side)).func_185913_b();
    }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing side) { return BlockFaceShape.SOLID; }
    /** Forge: a side is solid when the block is a full opaque cube that gives no power. */
    public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return func_149662_c(state) && func_149686_d(state) && !func_149744_f(state);
    }
    /** The stand-in has none of the host's glass, leaves or piston blocks that these name. */
    protected static boolean func_193384_b(Block block) { return false; }
    protected static boolean func_193382_c(Block block) { return false; }

    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_180651_a(IBlockState state) { return 0; }
    /**
     * Always uses damage 0, where Minecraft takes the state's metadata for an item with subtypes.
     */
    protected ItemStack func_180643_i(IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, 0); }

    /** Drops what the block gives, after HarvestDropsEvent has had its say, as item entities at the block. */
    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        // Drops at most one stack and ignores any change the event makes to the drop chance,
        // unlike Forge, which asks the block for a count and rolls each drop against that chance.
        if (world.field_72995_K) return;
        List<ItemStack> drops = new ArrayList<>();
        Item item = func_180660_a(state, world.field_73012_v, fortune);
        if (item != Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
        MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, pos, state, fortune, 1.0F, drops, harvesters.get(), false));
        for (ItemStack drop : drops) func_180635_a(world, pos, drop);
    }

    /** Harvest by a player, as the host does it once the block is gone. */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
        // Fortune is always 0 here, and silk touch, stats and exhaustion are skipped, unlike
        // Minecraft, which reads the tool.
        harvesters.set(player);
        func_176226_b(world, pos, state, 0);
        harvesters.set(null);
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Spawns at the exact centre with no random offset, game-rule check or pickup delay,
        // unlike Minecraft.
        if (!world.field_72995_K && !stack.func_190926_b())
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
    }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
