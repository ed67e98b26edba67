// Stand-in for the host (Minecraft 1.12.2 / Forge): a plain replacement, not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/** A world of blocks by position (air elsewhere), scheduled ticks, entities, and the sounds asked for. */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    /** Every sound played so far, in order. */
    public final List<PlayedSound> sounds = new ArrayList<>();

    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Set<ScheduledTick> pendingTicks = new LinkedHashSet<>();
    private final GameRules gameRules = new GameRules();
    private long totalTime;

    public World(boolean isRemote) { field_72995_K = isRemote; }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    /** Flag 1 tells the six neighbours; flag 2 would send the change to clients, which the stand-in has none of. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!field_72995_K && old.func_177230_c() != state.func_177230_c()) {
            old.func_177230_c().func_180663_b(this, pos, old);
            state.func_177230_c().func_176213_c(this, pos, state);
        }
        // Neighbours are told on a client world too here; Minecraft does this only on the server.
        if ((flags & 1) != 0) func_175685_c(pos, state.func_177230_c(), true);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /**
     * updateObservers is ignored here; Minecraft then also updates the observers around the
     * position.
     */
    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
        for (EnumFacing facing : EnumFacing.field_82609_l) {
            BlockPos neighbour = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_189540_a(state, this, neighbour, block, pos);
        }
    }

    /** Tells comparators beside the block; the stand-in has no comparators. */
    public void func_175666_e(BlockPos pos, Block block) { }

    public boolean func_175640_z(BlockPos pos) {
        for (EnumFacing facing : EnumFacing.field_82609_l) if (getRedstonePower(pos.func_177972_a(facing), facing) > 0) return true;
        return false;
    }

    private int getRedstonePower(BlockPos pos, EnumFacing facing) {
        IBlockState state = func_180495_p(pos);
        Block block = state.func_177230_c();
        if (!block.func_149662_c(state) || !block.func_149686_d(state) || block.func_149744_f(state)) return block.func_180656_a(state, this, pos, facing);
        int strongest = 0;
        for (EnumFacing toward : EnumFacing.field_82609_l) {
            IBlockState neighbour = func_180495_p(pos.func_177972_a(toward));
            strongest = Math.max(strongest, neighbour.func_177230_c().func_176211_b(neighbour, this, pos.func_177972_a(toward), toward));
        }
        return strongest;
    }

    public void func_175684_a(BlockPos pos, Block block, int delay) { func_180497_b(pos, block, delay, 0); }

    /** Queues a tick once per position and block; a second request while one is queued is dropped, whatever its time. */
    public void func_180497_b(BlockPos pos, Block block, int delay, int priority) { pendingTicks.add(new ScheduledTick(pos, block, totalTime + delay)); }

    /** One game tick: the due scheduled ticks whose block is still there run (server only), then the entities update. */
    public void func_72835_b() {
        totalTime++;
        if (!field_72995_K) {
            // Due ticks run in queue order whatever their priority; Minecraft sorts them by due
            // time, then priority.
            List<ScheduledTick> due = new ArrayList<>();
            for (Iterator<ScheduledTick> it = pendingTicks.iterator(); it.hasNext(); ) {
                ScheduledTick tick = it.next();
                if (tick.time <= totalTime) { due.add(tick); it.remove(); }
            }
            for (ScheduledTick tick : due) {
                IBlockState state = func_180495_p(tick.pos);
                if (state.func_177230_c() == tick.block) tick.block.func_180650_b(this, tick.pos, state, field_73012_v);
            }
        }
        // Dead entities are ticked once more here before they are removed; Minecraft skips them.
        for (Entity entity : new ArrayList<>(field_72996_f)) entity.func_70071_h_();
        field_72996_f.removeIf(e -> e.field_70128_L);
        field_73010_i.removeIf(e -> e.field_70128_L);
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Recorded whatever the side and the player; in Minecraft a server sends it to all but
        // that player, and a client plays it only for its own player.
        sounds.add(new PlayedSound(x, y, z, sound, volume, pitch, false));
    }

    /** Plays a sound on this client only; a server world has nobody to play it to. */
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        if (field_72995_K) sounds.add(new PlayedSound(x, y, z, sound, volume, pitch, true));
    }

    public boolean func_72838_d(Entity entity) {
        // Always succeeds here; Minecraft can refuse, such as when the chunk is not loaded or the
        // join event is canceled.
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) { return entitiesIn(Entity.class, box, except); }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) { return entitiesIn(type, box, null); }

    private <T extends Entity> List<T> entitiesIn(Class<? extends T> type, AxisAlignedBB box, Entity except) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f)
            if (entity != except && !entity.field_70128_L && type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) found.add(type.cast(entity));
        return found;
    }

    /** Walks the ray in small steps and asks each block it enters for a hit on its own boxes. */
    public RayTraceResult func_72901_a(Vec3d start, Vec3d end, boolean stopOnLiquid) {
        // stopOnLiquid is ignored and every non-air block is asked; Minecraft asks only blocks
        // that can be hit, which leaves out liquids unless stopOnLiquid, and steps cell by cell
        // rather than in 1/64-block samples, which can pass over a cell the ray only clips.
        double length = Math.sqrt(start.func_72436_e(end));
        int steps = (int) Math.ceil(length * 64);
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            BlockPos pos = new BlockPos(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t, start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
            if (pos.equals(last)) continue;
            last = pos;
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c() == Blocks.field_150350_a) continue;
            RayTraceResult hit = state.func_177230_c().func_180636_a(state, this, pos, start, end);
            if (hit != null) return hit;
        }
        return null;
    }

    public GameRules func_82736_K() { return gameRules; }

    public static class PlayedSound {
        public final double x, y, z;
        public final SoundEvent sound;
        public final float volume, pitch;
        public final boolean local;

        PlayedSound(double x, double y, double z, SoundEvent sound, float volume, float pitch, boolean local) {
            this.x = x; this.y = y; this.z = z; this.sound = sound; this.volume = volume; this.pitch = pitch; this.local = local;
        }

        @Override
        public String toString() { return sound + (local ? " (local)" : "") + " at " + x + ", " + y + ", " + z + " pitch " + pitch; }
    }

    private static class ScheduledTick {
        final BlockPos pos;
        final Block block;
        final long time;

        ScheduledTick(BlockPos pos, Block block, long time) { this.pos = pos; this.block = block; this.time = time; }

        @Override
        public boolean equals(Object o) { return o instanceof ScheduledTick && ((ScheduledTick) o).pos.equals(pos) && ((ScheduledTick) o).block == block; }

        @Override
        public int hashCode() { return pos.hashCode() * 31 + block.hashCode(); }
    }
}
