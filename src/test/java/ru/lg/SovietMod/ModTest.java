package ru.lg.SovietMod;

import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** Loads SovietCore once, as the host does on a client, and gives each test a fresh server world. */
public abstract class ModTest {
    private static boolean loaded;

    protected static final BlockPos POS = new BlockPos(0, 64, 0);
    protected final World world = new World(false);

    @BeforeClass
    public static void loadMod() {
        if (!loaded) {
            assertNotNull(Loader.loadMod(SovietCore.class, Side.CLIENT));
            loaded = true;
        }
    }

    protected static EntityPlayer player(World world, Item held) {
        EntityPlayer player = new EntityPlayer(world);
        player.func_184611_a(EnumHand.MAIN_HAND, held == null ? ItemStack.field_190927_a : new ItemStack(held));
        world.func_72838_d(player);
        return player;
    }

    /** A right click on the block at pos, on the given face, as the host passes it on. */
    protected static boolean click(World world, BlockPos pos, EntityPlayer player, EnumFacing face) {
        return world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
    }

    protected static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    protected static List<SoundEvent> sounds(World world) {
        List<SoundEvent> sounds = new ArrayList<>();
        for (World.PlayedSound played : world.sounds) sounds.add(played.sound);
        return sounds;
    }

    /** The stacks lying in the world as item entities. */
    protected static List<ItemStack> drops(World world) {
        List<ItemStack> stacks = new ArrayList<>();
        for (Object entity : world.field_72996_f) if (entity instanceof EntityItem) stacks.add(((EntityItem) entity).func_92059_d());
        return stacks;
    }
}
