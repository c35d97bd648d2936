// Stand-in for Minecraft's Level (host, not rebuilt): only what this mod calls.
// Blocks and block entities are kept per position in maps (air elsewhere), entities in a list.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.server.ServerLifecycleHooks;

public abstract class Level implements LevelAccessor {
    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final Random f_46441_ = new Random();
    /** Random ticks per 4096 blocks per tick (the randomTickSpeed game rule). */
    public int randomTickSpeed = 3;

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Set<BlockPos> randomTicking = new LinkedHashSet<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private long gameTime, dayTime;

    /** What was asked of the engine's looks and listeners, in order: sounds, particles, game and level events. */
    public final List<String> sounds = new ArrayList<>(), particles = new ArrayList<>(), events = new ArrayList<>();

    private record ScheduledTick(BlockPos pos, Block block, long due) {}

    protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    // ---- blocks ----

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    @Override public boolean m_5776_() { return f_46443_; }

    /** setBlockAndUpdate */
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags, 512); }

    /** setBlock: stores the state, runs the old block's onRemove and the new one's onPlace (server side),
     *  keeps, makes or drops the block entity, tells the clients and updates the neighbours' shapes. */
    public boolean setBlock(BlockPos at, BlockState state, int flags, int recursionLeft) {
        BlockPos pos = new BlockPos(at.m_123341_(), at.m_123342_(), at.m_123343_());
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (state.m_60823_()) randomTicking.add(pos); else randomTicking.remove(pos);
        boolean moving = (flags & 64) != 0;
        boolean sameBlock = old.m_60713_(state.m_60734_());
        if (!f_46443_) old.m_60753_(this, pos, state, moving);
        else if (!sameBlock && old.m_155947_()) m_46747_(pos);
        if (m_8055_(pos) != state) return true;
        if (!f_46443_) state.m_60696_(this, pos, old, moving);
        if (state.m_155947_()) {
            BlockEntity be = m_7702_(pos);
            if (be != null && be.m_58903_().m_155262_(state)) be.m_155250_(state);
            else if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntity made = eb.m_142194_(pos, state);
                if (made != null) m_151523_(made);
            }
        }
        blockChanged(pos, state);
        if ((flags & 2) != 0) m_7260_(pos, old, state, flags);
        if ((flags & 16) == 0 && recursionLeft > 0) updateNeighbourShapes(pos, state, flags & ~(1 | 32), recursionLeft - 1);
        return true;
    }

    /** Hook after a block change (the server copies it to its client mirror). */
    protected void blockChanged(BlockPos pos, BlockState state) {}

    private void updateNeighbourShapes(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        for (Direction d : Direction.values()) {
            BlockPos npos = pos.m_142300_(d);
            BlockState current = m_8055_(npos);
            if (current.m_60795_()) continue;
            BlockState next = current.m_60728_(d.m_122424_(), state, this, npos, pos);
            if (next == current) continue;
            if (next.m_60795_()) m_7740_(npos, (flags & 32) == 0, null, recursionLeft);
            else setBlock(npos, next, flags, recursionLeft);
        }
    }

    /** sendBlockUpdated: the clients learn of the change (the server's mirror gets the block entity's update packet) */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    /** onBlockStateChange: only points of interest hang on it, and the stand-in keeps none */
    public void m_6559_(BlockPos pos, BlockState oldState, BlockState newState) {}

    @Override public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3 | (isMoving ? 64 : 0));
    }

    @Override public boolean m_7740_(BlockPos pos, boolean drop, Entity breaker, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        FluidState fluid = state.m_60819_();
        if (!(state.m_60734_() instanceof BaseFireBlock)) events.add("break " + state + " at " + pos);
        if (drop) Block.m_49892_(state, this, pos, m_7702_(pos));
        return setBlock(pos, fluid.m_76188_(), 3, recursionLeft);
    }

    /** setBlockEntity */
    public void m_151523_(BlockEntity be) {
        BlockEntity old = blockEntities.put(be.m_58899_(), be);
        if (old != null && old != be) old.m_7651_();
        be.m_142339_(this);
        be.m_6339_();
    }

    /** removeBlockEntity */
    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }

    /** getChunkAt */
    public LevelChunk m_46745_(BlockPos pos) { return new LevelChunk(this, new ChunkPos(pos)); }

    /** Every non-air block in the box, in y, z, x order (for the console's blocks command). */
    public SortedMap<BlockPos, BlockState> blocksIn(BlockPos a, BlockPos b) {
        SortedMap<BlockPos, BlockState> out = new TreeMap<>();
        int x1 = Math.min(a.m_123341_(), b.m_123341_()), x2 = Math.max(a.m_123341_(), b.m_123341_());
        int y1 = Math.min(a.m_123342_(), b.m_123342_()), y2 = Math.max(a.m_123342_(), b.m_123342_());
        int z1 = Math.min(a.m_123343_(), b.m_123343_()), z2 = Math.max(a.m_123343_(), b.m_123343_());
        blocks.forEach((p, s) -> {
            if (p.m_123341_() >= x1 && p.m_123341_() <= x2 && p.m_123342_() >= y1 && p.m_123342_() <= y2 && p.m_123343_() >= z1 && p.m_123343_() <= z2) out.put(p, s);
        });
        return out;
    }

    // ---- ticks ----

    /** One game tick: time, scheduled and random block ticks (server), block-entity tickers, entities and what they stand on, removal of removed entities. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickAll() {
        gameTime++;
        dayTime++;
        if (this instanceof ServerLevel server) {
            List<ScheduledTick> due = new ArrayList<>();
            scheduledTicks.removeIf(t -> t.due <= gameTime && due.add(t));
            for (ScheduledTick t : due) {
                BlockState state = m_8055_(t.pos);
                if (state.m_60713_(t.block)) t.block.m_7458_(state, server, t.pos, f_46441_);
            }
            for (BlockPos pos : new ArrayList<>(randomTicking)) {
                if (f_46441_.nextInt(4096) >= randomTickSpeed) continue;
                BlockState state = m_8055_(pos);
                if (state.m_60823_()) state.m_60735_(server, pos, f_46441_);
            }
        }
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            if (be.m_58901_()) continue;
            BlockState state = m_8055_(be.m_58899_());
            if (!(state.m_60734_() instanceof EntityBlock eb)) continue;
            BlockEntityTicker ticker = eb.m_142354_(this, state, (BlockEntityType) be.m_58903_());
            if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
        }
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_146910_()) continue;
            e.m_8119_();
            if (!e.m_146910_() && !e.m_6144_()) stepOn(e);
        }
        entities.removeIf(Entity::m_146910_);
    }

    /** An entity whose feet rest on a block's top steps on it (Block.stepOn), unless it sneaks (steps carefully), on each side (the client: its own player and its copies of the server's entities). */
    private void stepOn(Entity e) {
        BlockPos below = new BlockPos(e.m_20185_(), e.m_20186_() - 0.2, e.m_20189_());
        BlockState state = m_8055_(below);
        if (state.m_60795_()) return;
        VoxelShape shape = state.m_60812_(this, below);
        if (shape.m_83281_()) return;
        double top = below.m_123342_() + shape.m_83215_().f_82292_;
        if (Math.abs(e.m_20186_() - top) < 0.05) state.m_60734_().m_141947_(this, below, state, e);
    }

    /** getGameTime / getDayTime */
    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }

    @Override public Random m_5822_() { return f_46441_; }

    /** getRecipeManager */
    public RecipeManager m_7465_() { return ServerLifecycleHooks.getCurrentServer().m_129894_(); }

    // ---- entities ----

    /** addFreshEntity */
    public boolean m_7967_(Entity entity) {
        addEntity(entity);
        return true;
    }

    /** Puts the entity in this level (the host's way, also on the client, whose level takes no fresh entities). */
    public void addEntity(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
    }

    /** Every entity in the level, in the order they came (the console numbers them). */
    public List<Entity> allEntities() { return Collections.unmodifiableList(entities); }

    /** players */
    public List<Player> m_6907_() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.m_146910_()) out.add(p);
        return out;
    }

    /** getEntitiesOfClass(class, box[, filter]) */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_146910_() && e.m_142469_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities) if (e != except && !e.m_146910_() && e.m_142469_().m_82381_(box) && filter.test(e)) out.add(e);
        return out;
    }

    /** getPlayerByUUID */
    public Player m_46003_(UUID id) {
        for (Player p : m_6907_()) if (p.m_142081_().equals(id)) return p;
        return null;
    }

    /** getNearestPlayer(conditions, asker, x, y, z) */
    public Player m_45949_(TargetingConditions conditions, LivingEntity asker, double x, double y, double z) {
        return m_45982_(m_6907_(), conditions, asker, x, y, z);
    }

    /** getNearestEntity(candidates, conditions, asker, x, y, z) */
    public <T extends LivingEntity> T m_45982_(List<? extends T> candidates, TargetingConditions conditions, LivingEntity asker, double x, double y, double z) {
        T best = null;
        double bestDist = Double.MAX_VALUE;
        for (T e : candidates) {
            if (!conditions.m_26885_(asker, e)) continue;
            double d = e.m_20275_(x, y, z);
            if (d < bestDist) { bestDist = d; best = e; }
        }
        return best;
    }

    /** noCollision: no block's collision box meets the area */
    public boolean m_45756_(Entity entity, AABB area) {
        for (int x = (int) Math.floor(area.f_82288_); x <= (int) Math.floor(area.f_82291_); x++)
            for (int y = (int) Math.floor(area.f_82289_) - 1; y <= (int) Math.floor(area.f_82292_); y++)
                for (int z = (int) Math.floor(area.f_82290_); z <= (int) Math.floor(area.f_82293_); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    BlockState state = m_8055_(p);
                    if (state.m_60795_()) continue;
                    for (AABB b : state.m_60812_(this, p).boxes) if (b.m_82338_(p).m_82381_(area)) return false;
                }
        return true;
    }

    // ---- explosions ----

    /** explode(source, x, y, z, radius, interaction) */
    public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        return m_46518_(source, x, y, z, radius, false, interaction);
    }
    /** explode(source, x, y, z, radius, fire, interaction) */
    public Explosion m_46518_(Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        if (!f_46443_) {
            explosion.m_46061_();
            explosion.m_46075_(true);
        }
        return explosion;
    }

    // ---- looks and listeners (recorded) ----

    @Override public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }
    /** playSound(except, x, y, z, ...) */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(String.format(Locale.ROOT, "%s %s at %.1f %.1f %.1f volume %.2f pitch %.2f", sound, source, x, y, z, volume, pitch));
    }
    /** playLocalSound */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        m_6263_(null, x, y, z, sound, source, volume, pitch);
    }

    @Override public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(String.format(Locale.ROOT, "%s at %.2f %.2f %.2f", particle, x, y, z));
    }

    @Override public void m_142346_(Entity entity, GameEvent event, BlockPos pos) { events.add(event + " at " + pos); }
}
