// Stand-in for Minecraft's Entity (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.ValueTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements net.minecraft.world.Nameable {
    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);
        private final boolean destroy;
        RemovalReason(boolean destroy) { this.destroy = destroy; }
    }
    public enum MovementEmission { NONE, SOUNDS, EVENTS, ALL }

    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    public Level f_19853_;
    public double f_19854_, f_19855_, f_19856_;
    public float f_19859_, f_19860_;
    public boolean f_19861_, f_19862_, f_19863_;
    public boolean f_19864_;
    public float f_19789_;
    public int f_19797_;
    public int f_19802_;
    public boolean f_19794_;
    protected final Random f_19796_ = new Random();
    protected final SynchedEntityData f_19804_;
    protected UUID f_19820_ = UUID.randomUUID();

    private Vec3 position = Vec3.f_82478_;
    private BlockPos blockPosition = new BlockPos(0, 0, 0);
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private AABB bb;
    private EntityDimensions dimensions;
    private int remainingFireTicks;
    private boolean invulnerable, noGravity, shiftKeyDown, silent;
    private Component customName;
    private RemovalReason removalReason;
    private final Set<ServerPlayer> seenBy = new LinkedHashSet<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.dimensions = type.m_20680_();
        this.bb = dimensions.m_20393_(position);
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0, 0, 0);
    }

    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    /** The client's copy takes its entity's id. */
    public void setId(int id) { this.id = id; }
    public UUID m_142081_() { return f_19820_; }
    public void m_20084_(UUID uuid) { f_19820_ = uuid; }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public net.minecraft.server.MinecraftServer m_20194_() { return net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer(); }
    public Random m_5822_() { return f_19796_; }

    /** Where subclasses define their synched data keys. */
    protected void m_8097_() {}

    // ---- position, rotation, motion ----
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20227_(double scale) { return position.f_82480_ + m_20206_() * scale; }
    public double m_20188_() { return position.f_82480_ + m_20192_(); }
    public BlockPos m_142538_() { return blockPosition; }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        blockPosition = new BlockPos(Math.floor(x), Math.floor(y), Math.floor(z));
        bb = m_142242_();
    }
    public final void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        m_20219_();
    }
    public void m_20219_() {
        f_19854_ = position.f_82479_; f_19855_ = position.f_82480_; f_19856_ = position.f_82481_;
        f_19859_ = yRot; f_19860_ = xRot;
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); f_19864_ = true; }
    public void m_6001_(double x, double y, double z) { m_20334_(x, y, z); }

    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    /** The unit vector the entity looks along. */
    public Vec3 m_20252_(float partialTicks) { return m_20171_(xRot, yRot); }
    public Vec3 m_20154_() { return m_20252_(1.0F); }
    protected final Vec3 m_20171_(float xRot, float yRot) {
        double f = xRot * Math.PI / 180.0D, f1 = -yRot * Math.PI / 180.0D;
        return new Vec3(Math.sin(f1) * Math.cos(f), -Math.sin(f), Math.cos(f1) * Math.cos(f));
    }
    public Vec3 m_20299_(float partialTicks) {
        double x = f_19854_ + (position.f_82479_ - f_19854_) * partialTicks;
        double y = f_19855_ + (position.f_82480_ - f_19855_) * partialTicks + m_20192_();
        double z = f_19856_ + (position.f_82481_ - f_19856_) * partialTicks;
        return new Vec3(x, y, z);
    }

    /** The horizontal direction the entity faces (from its yaw). */
    public Direction m_6350_() {
        int i = (int) Math.floor(yRot / 90.0D + 0.5D) & 3;
        return switch (i) { case 0 -> Direction.SOUTH; case 1 -> Direction.WEST; case 2 -> Direction.NORTH; default -> Direction.EAST; };
    }

    // ---- size ----
    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    /**
     * Always STANDING here; Minecraft reads the current pose from the entity's synched data.
     */
    public Pose m_20089_() { return Pose.STANDING; }
    protected AABB m_142242_() { return dimensions.m_20393_(position); }
    public final AABB m_142469_() { return bb; }
    public float m_20205_() { return dimensions.f_20377_; }
    public float m_20206_() { return dimensions.f_20378_; }
    protected float m_6380_(Pose pose, EntityDimensions dims) { return dims.f_20378_ * 0.85F; }
    public float m_20236_(Pose pose) { return m_6380_(pose, m_6972_(pose)); }
    public final float m_20192_() { return m_20236_(m_20089_()); }

    // ---- distances ----
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
    public double m_20280_(Entity other) { return m_20238_(other.m_20182_()); }
    public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public double m_20275_(double x, double y, double z) {
        double dx = position.f_82479_ - x, dy = position.f_82480_ - y, dz = position.f_82481_ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- ticking ----
    public void m_8119_() { m_6075_(); }

    public void m_6075_() {
        m_20219_();
        f_19797_++;
        if (remainingFireTicks > 0) {
            // Water here only burns fire down four ticks at a time; in Minecraft touching water
            // puts the fire out at once, and fire damage is skipped while in lava.
            if (type.m_20672_() || m_20069_()) remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            else {
                if (remainingFireTicks % 20 == 0) m_6469_(DamageSource.f_19307_, 1.0F);
                remainingFireTicks--;
            }
        }
        // The floor is a fixed -128; Minecraft uses 64 below the level's minimum build height.
        if (position.f_82480_ < -128.0D) m_6088_();
        if (!f_19853_.f_46443_) updateSeenBy();
    }

    protected void m_6088_() { m_146870_(); }

    /** Players within the type's tracking range see this entity; startSeenByPlayer/stopSeenByPlayer follow. */
    private void updateSeenBy() {
        double range = type.m_20681_() * 16.0D;
        List<ServerPlayer> now = new ArrayList<>();
        if (!m_146910_()) for (Player p : f_19853_.m_6907_())
            if (p instanceof ServerPlayer sp && sp != this && !sp.m_146910_() && sp.m_20280_(this) <= range * range) now.add(sp);
        for (ServerPlayer sp : new ArrayList<>(seenBy)) if (!now.contains(sp)) { seenBy.remove(sp); m_6452_(sp); }
        for (ServerPlayer sp : now) if (seenBy.add(sp)) m_6457_(sp);
    }
    public void m_6457_(ServerPlayer player) {}
    public void m_6452_(ServerPlayer player) {}

    /** Moves by the given motion, stopped by the blocks' collision boxes. */
    public void m_6478_(MoverType moverType, Vec3 motion) {
        if (f_19794_) {
            m_6034_(position.f_82479_ + motion.f_82479_, position.f_82480_ + motion.f_82480_, position.f_82481_ + motion.f_82481_);
            return;
        }
        Vec3 allowed = collide(motion);
        m_6034_(position.f_82479_ + allowed.f_82479_, position.f_82480_ + allowed.f_82480_, position.f_82481_ + allowed.f_82481_);
        boolean xBlocked = Math.abs(motion.f_82479_ - allowed.f_82479_) > 1.0E-5D;
        boolean zBlocked = Math.abs(motion.f_82481_ - allowed.f_82481_) > 1.0E-5D;
        f_19862_ = xBlocked || zBlocked;
        f_19863_ = motion.f_82480_ != allowed.f_82480_;
        f_19861_ = f_19863_ && motion.f_82480_ < 0.0D;
        if (f_19861_) {
            if (f_19789_ > 0.0F) m_142535_(f_19789_, 1.0F, DamageSource.f_19315_);
            f_19789_ = 0.0F;
        } else if (allowed.f_82480_ < 0.0D) f_19789_ -= (float) allowed.f_82480_;
        if (m_20069_()) f_19789_ = 0.0F;
        if (xBlocked || zBlocked || f_19863_)
            m_20334_(xBlocked ? 0.0D : deltaMovement.f_82479_, f_19863_ ? 0.0D : deltaMovement.f_82480_, zBlocked ? 0.0D : deltaMovement.f_82481_);
    }

    private Vec3 collide(Vec3 m) {
        AABB box = bb;
        List<AABB> blocks = blockBoxes(box.m_82369_(m));
        double dy = m.f_82480_, dx = m.f_82479_, dz = m.f_82481_;
        for (AABB b : blocks) dy = clip(b, box, dy, 1);
        box = box.m_82386_(0, dy, 0);
        for (AABB b : blocks) dx = clip(b, box, dx, 0);
        box = box.m_82386_(dx, 0, 0);
        for (AABB b : blocks) dz = clip(b, box, dz, 2);
        return new Vec3(dx, dy, dz);
    }

    private static double clip(AABB b, AABB box, double d, int axis) {
        double[] bmin = {b.f_82288_, b.f_82289_, b.f_82290_}, bmax = {b.f_82291_, b.f_82292_, b.f_82293_};
        double[] min = {box.f_82288_, box.f_82289_, box.f_82290_}, max = {box.f_82291_, box.f_82292_, box.f_82293_};
        for (int a = 0; a < 3; a++)
            if (a != axis && (max[a] <= bmin[a] + 1.0E-7D || min[a] >= bmax[a] - 1.0E-7D)) return d;
        if (d > 0 && max[axis] <= bmin[axis] + 1.0E-7D) return Math.min(d, bmin[axis] - max[axis]);
        if (d < 0 && min[axis] >= bmax[axis] - 1.0E-7D) return Math.max(d, bmax[axis] - min[axis]);
        return d;
    }

    /** The collision boxes of the blocks touching the area. */
    public List<AABB> blockBoxes(AABB area) {
        List<AABB> out = new ArrayList<>();
        for (int x = (int) Math.floor(area.f_82288_ - 1.0E-7D); x <= (int) Math.floor(area.f_82291_ + 1.0E-7D); x++)
            for (int y = (int) Math.floor(area.f_82289_ - 1.0E-7D) - 1; y <= (int) Math.floor(area.f_82292_ + 1.0E-7D); y++)
                for (int z = (int) Math.floor(area.f_82290_ - 1.0E-7D); z <= (int) Math.floor(area.f_82293_ + 1.0E-7D); z++) {
                    AABB b = blockBox(new BlockPos(x, y, z));
                    if (b != null) out.add(b);
                }
        return out;
    }

    /** The block's collision box at that position, or null when it has none. */
    public AABB blockBox(BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        if (state.m_60795_()) return null;
        net.minecraft.world.phys.shapes.VoxelShape shape = state.m_60812_(f_19853_, pos);
        // Only the shape's bounding box is used, so stairs collide as one whole box; Minecraft
        // collides with the exact VoxelShape.
        return shape.m_83281_() ? null : shape.m_83215_().m_82338_(pos);
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }
    public boolean m_142592_() { return false; }
    protected MovementEmission m_142319_() { return MovementEmission.ALL; }
    public boolean m_6063_() { return true; }

    public boolean m_20069_() {
        // Any fluid in the feet block counts, lava included; Minecraft's isInWater means water
        // touching the bounding box.
        return !f_19853_.m_8055_(blockPosition).m_60819_().m_76178_();
    }
    public boolean m_20159_() { return false; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    // ---- fire, damage, removal ----
    public void m_20254_(int seconds) {
        // No Fire Protection reduction; Minecraft shortens the burn for living entities wearing
        // Fire Protection.
        int ticks = seconds * 20;
        if (remainingFireTicks < ticks) remainingFireTicks = ticks;
    }

    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean m_6673_(DamageSource source) {
        return m_146910_() || invulnerable && source != DamageSource.f_19317_ && !(source.m_7639_() instanceof Player p && p.m_7500_());
    }
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) return false;
        f_19864_ = true;
        return false;
    }

    public boolean m_6084_() { return !m_146910_(); }
    public boolean m_146910_() { return removalReason != null; }
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        for (ServerPlayer sp : new ArrayList<>(seenBy)) { seenBy.remove(sp); m_6452_(sp); }
    }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public boolean m_6087_() { return false; }
    public boolean m_5833_() { return false; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public boolean m_6047_() { return shiftKeyDown; }

    /** playerTouch: a player's box touched this entity. */
    public void m_6123_(Player player) {}

    /** Right-click by a player. */
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public ItemEntity m_19983_(ItemStack stack) { return m_5552_(stack, 0.0F); }
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || f_19853_.f_46443_) return null;
        ItemEntity e = new ItemEntity(f_19853_, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
        e.m_32010_(10);
        f_19853_.m_7967_(e);
        return e;
    }

    // ---- names, messages, sounds ----
    public Component m_7755_() { return customName != null ? customName : type.m_20676_(); }
    public Component m_5446_() { return m_7755_(); }
    public boolean m_8077_() { return customName != null; }
    public Component m_7770_() { return customName; }
    public void m_6593_(Component name) { customName = name; }
    public void m_6352_(Component message, UUID sender) {}
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!silent) f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    // ---- saving ----
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", doubles(position.f_82479_, position.f_82480_, position.f_82481_));
        tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        ListTag rot = new ListTag();
        rot.add(ValueTag.ofFloat(yRot));
        rot.add(ValueTag.ofFloat(xRot));
        tag.m_128365_("Rotation", rot);
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128376_("Fire", (short) remainingFireTicks);
        tag.m_128379_("OnGround", f_19861_);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128362_("UUID", f_19820_);
        // Stored as plain text and read back as a plain TextComponent, losing styling; Minecraft
        // stores the component as JSON.
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        if (noGravity) tag.m_128379_("NoGravity", true);
        m_7380_(tag);
        return tag;
    }
    public boolean m_20223_(CompoundTag tag) {
        // Any removed entity is refused; Minecraft still saves entities removed by unloading into
        // a chunk, and refuses types that can't be serialized, such as players.
        if (m_146910_()) return false;
        if (type.getRegistryName() != null) tag.m_128359_("id", type.getRegistryName().toString());
        m_20240_(tag);
        return true;
    }

    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", Tag.TAG_DOUBLE), motion = tag.m_128437_("Motion", Tag.TAG_DOUBLE), rot = tag.m_128437_("Rotation", Tag.TAG_FLOAT);
        if (pos.size() == 3) m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
        // Motion is taken as stored; Minecraft zeroes any component whose size exceeds 10.
        if (motion.size() == 3) m_20334_(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
        if (rot.size() == 2) { m_146922_((float) rot.m_128772_(0)); m_146926_((float) rot.m_128772_(1)); }
        m_20219_();
        f_19789_ = tag.m_128457_("FallDistance");
        remainingFireTicks = tag.m_128448_("Fire");
        f_19861_ = tag.m_128471_("OnGround");
        invulnerable = tag.m_128471_("Invulnerable");
        if (tag.m_128403_("UUID")) f_19820_ = tag.m_128342_("UUID");
        if (tag.m_128441_("CustomName")) customName = new TextComponent(tag.m_128461_("CustomName"));
        noGravity = tag.m_128471_("NoGravity");
        m_7378_(tag);
    }
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}

    private static ListTag doubles(double... values) {
        ListTag list = new ListTag();
        for (double v : values) list.add(ValueTag.ofDouble(v));
        return list;
    }

    @Override public String toString() {
        return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + String.format("%.2f", m_20185_()) + ", y=" + String.format("%.2f", m_20186_()) + ", z=" + String.format("%.2f", m_20189_()) + "]";
    }
}
