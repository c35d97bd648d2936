// Stand-in for Minecraft's LivingEntity (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private boolean updatingEquipment;
    private float health;
    public boolean f_20890_;
    public int f_20919_, f_20916_, f_20917_;
    protected float f_20898_;
    public float f_20885_, f_20883_;
    public float f_20900_, f_20901_, f_20902_;
    protected boolean f_20899_;
    private boolean autoJump;
    protected int f_20954_;
    private float speed;
    public boolean f_20911_;
    public InteractionHand f_20912_;
    public int f_20913_;
    protected Player f_20888_;
    protected int f_20889_;
    private LivingEntity lastHurtByMob, lastHurtMob;
    private int lastHurtByMobTimestamp, lastHurtMobTimestamp;
    private DamageSource lastDamageSource;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private boolean usingItem;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
        this.f_19796_.setSeed(this.f_19796_.nextLong());
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // ---- attributes ----
    public AttributeMap m_21204_() { refreshEquipment(); return attributes; }
    public double m_21133_(Attribute attribute) { return m_21204_().m_22181_(attribute); }
    public int m_21230_() { return (int) Math.floor(m_21133_(Attributes.f_22284_)); }

    /** Equipment changed since last look: the old stack's attribute modifiers come off, the new one's go on. */
    private void refreshEquipment() {
        // Also runs on every attribute read; Minecraft applies equipment modifiers only during its
        // tick.
        if (updatingEquipment || lastEquipment == null || attributes == null) return;
        updatingEquipment = true;
        try {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                ItemStack now = m_6844_(slot), old = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
                if (ItemStack.m_41728_(old, now)) continue;
                if (!old.m_41619_()) attributes.m_22161_(old.m_41720_().getAttributeModifiers(slot, old));
                if (!now.m_41619_()) attributes.m_22178_(now.m_41720_().getAttributeModifiers(slot, now));
                lastEquipment.put(slot, now.m_41777_());
            }
            if (health > m_21233_()) health = m_21233_();
        } finally {
            updatingEquipment = false;
        }
    }

    // ---- equipment ----
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public void m_21166_(EquipmentSlot slot) {}
    public void m_6674_(InteractionHand hand) { f_20911_ = true; f_20912_ = hand; f_20913_ = 0; }
    public void m_7938_(Entity taken, int count) {}

    // ---- using items over time ----
    /** startUsingItem: the held stack is used for its use duration, then finished. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || usingItem) return;
        f_20935_ = stack;
        f_20936_ = stack.m_41720_().m_8105_(stack);
        usedHand = hand;
        usingItem = true;
    }
    public boolean m_6117_() { return usingItem; }
    public int m_21212_() { return f_20936_; }
    protected void m_8095_() {
        if (!usingItem) return;
        ItemStack result = f_20935_.m_41720_().m_5922_(f_20935_, f_19853_, this);
        if (result != f_20935_) m_21008_(usedHand, result);
        m_5810_();
    }
    public void m_5810_() {
        usingItem = false;
        f_20935_ = ItemStack.f_41583_;
        f_20936_ = 0;
    }
    private void updateUsingItem() {
        if (!usingItem) return;
        ItemStack held = m_21120_(usedHand);
        if (held.m_41619_() || held.m_41720_() != f_20935_.m_41720_()) { m_5810_(); return; }
        f_20935_ = held;
        // Every item finishes when the count runs out, with no onUseTick; Minecraft ticks each use
        // and never auto-finishes items used on release, such as the crossbow.
        if (--f_20936_ <= 0 && !f_19853_.f_46443_) m_8095_();
    }

    // ---- health ----
    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0.0F, Math.min(value, m_21233_())); }
    public final float m_21233_() { return (float) (attributes != null ? attributes.m_22181_(Attributes.f_22276_) : 20.0D); }
    public void m_5634_(float amount) { if (health > 0.0F) m_21153_(health + amount); }
    public boolean m_21224_() { return health <= 0.0F; }
    @Override public boolean m_6084_() { return !m_146910_() && health > 0.0F; }
    protected boolean m_6107_() { return m_21224_(); }
    @Override public boolean m_6087_() { return !m_146910_(); }
    public MobType m_6336_() { return MobType.f_21640_; }
    public Random m_21187_() { return f_19796_; }

    public LivingEntity m_142581_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public void m_6703_(LivingEntity mob) { lastHurtByMob = mob; lastHurtByMobTimestamp = f_19797_; }
    public LivingEntity m_21214_() { return lastHurtMob; }
    public int m_21215_() { return lastHurtMobTimestamp; }
    public void m_21335_(Entity entity) {
        lastHurtMob = entity instanceof LivingEntity l ? l : null;
        lastHurtMobTimestamp = f_19797_;
    }

    // ---- effects ----
    public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        if (!m_7301_(effect)) return false;
        if (effect.m_19544_().m_8093_()) {
            effect.m_19544_().m_19461_(source, source, this, effect.m_19564_(), 1.0D);
            return true;
        }
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        if (old == null) {
            activeEffects.put(effect.m_19544_(), effect);
            effect.m_19544_().m_6385_(this, m_21204_(), effect.m_19564_());
            return true;
        }
        old.m_19544_().m_6386_(this, m_21204_(), old.m_19564_());
        boolean changed = old.m_19558_(effect);
        old.m_19544_().m_6385_(this, m_21204_(), old.m_19564_());
        return changed;
    }
    public boolean m_7301_(MobEffectInstance effect) { return true; }
    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance i = activeEffects.remove(effect);
        if (i == null) return false;
        effect.m_6386_(this, m_21204_(), i.m_19564_());
        return true;
    }
    protected void m_21217_() {
        for (MobEffectInstance i : new ArrayList<>(activeEffects.values()))
            if (!i.m_19552_(this)) m_21195_(i.m_19544_());
    }

    // ---- damage ----
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || f_19853_.f_46443_ || m_21224_()) return false;
        boolean fresh = true;
        if (f_19802_ > 10) {
            if (amount <= f_20898_) return false;
            m_6475_(source, amount - f_20898_);
            f_20898_ = amount;
            fresh = false;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
            m_6475_(source, amount);
            f_20917_ = 10;
            f_20916_ = 10;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity l) m_6703_(l);
        if (attacker instanceof Player p) { f_20888_ = p; f_20889_ = 100; }
        if (fresh) {
            f_19864_ = true;
            Entity direct = source.m_7640_() != null ? source.m_7640_() : attacker;
            if (direct != null) {
                double dx = direct.m_20185_() - m_20185_(), dz = direct.m_20189_() - m_20189_();
                while (dx * dx + dz * dz < 1.0E-4D) { dx = (Math.random() - Math.random()) * 0.01D; dz = (Math.random() - Math.random()) * 0.01D; }
                m_147240_(0.4D, dx, dz);
            }
        }
        lastDamageSource = source;
        // No totem check or death sound; Minecraft first lets a totem of undying cancel the death.
        if (m_21224_()) m_6667_(source);
        return true;
    }

    protected void m_6475_(DamageSource source, float amount) {
        if (m_6673_(source)) return;
        amount = m_21161_(source, amount);
        amount = m_6515_(source, amount);
        // Absorption is not spent first; Minecraft takes damage from the absorption amount before
        // health.
        if (amount != 0.0F) m_21153_(m_21223_() - amount);
    }
    protected float m_21161_(DamageSource source, float amount) {
        if (source.m_19376_()) return amount;
        return CombatRules.m_19272_(amount, (float) m_21230_(), (float) m_21133_(Attributes.f_22285_));
    }
    /**
     * Returns the amount unchanged; Minecraft lowers it for Resistance and protection
     * enchantments.
     */
    protected float m_6515_(DamageSource source, float amount) { return amount; }

    @Override protected void m_6088_() { m_6469_(DamageSource.f_19317_, 4.0F); }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0D) return;
        f_19864_ = true;
        Vec3 v = m_20184_();
        double len = Math.sqrt(x * x + z * z);
        double nx = x / len * strength, nz = z / len * strength;
        m_20334_(v.f_82479_ / 2.0D - nx, f_19861_ ? Math.min(0.4D, v.f_82480_ / 2.0D + strength) : v.f_82480_, v.f_82481_ / 2.0D - nz);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // No Jump Boost allowance; Minecraft also subtracts the effect's amplifier plus one from
        // the distance.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) return false;
        m_6469_(source, damage);
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (m_146910_() || f_20890_) return;
        f_20890_ = true;
        Entity killer = source.m_7639_();
        if (killer instanceof LivingEntity l) l.m_21335_(this);
        if (!f_19853_.f_46443_) m_6668_(source);
    }
    protected void m_6668_(DamageSource source) {
        boolean recentlyHit = f_20889_ > 0;
        // Looting is fixed at 0, and neither loot tables nor experience drop; Minecraft computes
        // looting, rolls the loot table under the doMobLoot rule and drops experience.
        m_7472_(source, 0, recentlyHit);
        m_5907_();
    }
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}
    protected void m_5907_() {}
    protected void m_6153_() {
        if (++f_20919_ >= 20 && !m_146910_()) m_142687_(RemovalReason.KILLED);
    }

    // ---- ticking ----
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (f_19802_ > 0) f_19802_--;
        if (f_20916_ > 0) f_20916_--;
        if (m_21224_()) m_6153_();
        if (f_20889_ > 0) f_20889_--; else f_20888_ = null;
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) lastHurtByMob = null;
        if (lastHurtMob != null && !lastHurtMob.m_6084_()) lastHurtMob = null;
        m_21217_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        refreshEquipment();
        updateUsingItem();
        if (f_20911_ && ++f_20913_ >= 6) { f_20911_ = false; f_20913_ = 0; }
        if (!m_21224_()) m_8107_();
        // Body yaw just copies the facing; Minecraft turns it gradually toward the movement or
        // head direction.
        f_20883_ = m_146908_();
    }

    public void m_8107_() {
        if (f_20954_ > 0) f_20954_--;
        if (m_6107_()) {
            f_20899_ = false;
            f_20900_ = 0.0F;
            f_20902_ = 0.0F;
        } else if (!f_19853_.f_46443_) m_6140_();
        if (f_20899_ || autoJump) {
            if (m_20069_()) m_20256_(m_20184_().m_82520_(0.0D, 0.04D, 0.0D));
            else if (f_19861_ && f_20954_ == 0) { m_6135_(); f_20954_ = 10; }
        }
        autoJump = false;
        m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
    }
    protected void m_6140_() {}
    /**
     * A fixed 0.42; Minecraft scales by the block's jump factor, adds Jump Boost and pushes
     * forward when sprinting.
     */
    protected void m_6135_() { Vec3 v = m_20184_(); m_20334_(v.f_82479_, 0.42D, v.f_82481_); }
    public void m_6862_(boolean jumping) { f_20899_ = jumping; }
    public void m_7910_(float speed) { this.speed = speed; }

    /** One tick of movement: the input pushes along the yaw at getSpeed(); gravity, friction, then the collided move. */
    public void m_7023_(Vec3 input) {
        Vec3 v = m_20184_();
        double dx, dz, dy;
        double len = Math.sqrt(input.f_82479_ * input.f_82479_ + input.f_82481_ * input.f_82481_);
        // Input sets horizontal speed outright with no momentum, and friction, the same for every
        // block, applies only without input; Minecraft adds input as acceleration and applies the
        // block's own friction each tick.
        if (len > 1.0E-4D && speed > 0.0F) {
            double yr = m_146908_() * Math.PI / 180.0D, s = Math.sin(yr), c = Math.cos(yr);
            double nx = input.f_82479_ / len * speed, nz = input.f_82481_ / len * speed;
            dx = nx * c - nz * s;
            dz = nz * c + nx * s;
        } else {
            double f = f_19861_ ? 0.546D : 0.91D;
            dx = v.f_82479_ * f;
            dz = v.f_82481_ * f;
        }
        if (m_20068_()) dy = Math.abs(input.f_82480_) > 1.0E-4D ? input.f_82480_ : v.f_82480_ * 0.6D;
        else if (m_20069_()) dy = v.f_82480_ * 0.8D - 0.02D;
        else dy = (v.f_82480_ - 0.08D) * 0.98D;
        m_20334_(dx, dy, dz);
        m_6478_(MoverType.SELF, m_20184_());
        if (f_19862_ && f_19861_ && len > 1.0E-4D) autoJump = true;
    }

    /** Whether nothing solid stands between the two entities' eyes. */
    public boolean m_142582_(Entity other) {
        if (other.f_19853_ != f_19853_) return false;
        Vec3 a = new Vec3(m_20185_(), m_20188_(), m_20189_()), b = new Vec3(other.m_20185_(), other.m_20188_(), other.m_20189_());
        double dist = a.m_82554_(b);
        if (dist > 128.0D) return false;
        // Samples points about 0.2 blocks apart against block bounds; Minecraft traces the ray
        // exactly through collision shapes.
        int steps = (int) Math.ceil(dist / 0.2D);
        for (int i = 1; i < steps; i++) {
            Vec3 p = a.m_82549_(b.m_82546_(a).m_82490_((double) i / steps));
            AABB box = blockBox(new net.minecraft.core.BlockPos(p));
            if (box != null && box.m_82390_(p)) return false;
        }
        return true;
    }

    // ---- saving ----
    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
        tag.m_128376_("HurtTime", (short) f_20916_);
        tag.m_128376_("DeathTime", (short) f_20919_);
        ListTag attrs = new ListTag();
        for (AttributeInstance i : attributes.all()) {
            CompoundTag a = new CompoundTag();
            a.m_128359_("Name", String.valueOf(ForgeRegistries.ATTRIBUTES.getKey(i.m_22099_())));
            // Only the base value is saved; Minecraft also saves each attribute's permanent
            // modifiers.
            a.m_128347_("Base", i.m_22115_());
            attrs.add(a);
        }
        tag.m_128365_("Attributes", attrs);
        if (!activeEffects.isEmpty()) {
            ListTag effects = new ListTag();
            for (MobEffectInstance i : activeEffects.values()) effects.add(i.m_19555_(new CompoundTag()));
            tag.m_128365_("ActiveEffects", effects);
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        ListTag attrs = tag.m_128437_("Attributes", Tag.TAG_COMPOUND);
        for (int n = 0; n < attrs.size(); n++) {
            CompoundTag a = attrs.m_128728_(n);
            Attribute attr = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(a.m_128461_("Name")));
            AttributeInstance i = attr == null ? null : attributes.m_22146_(attr);
            if (i != null) i.m_22100_(a.m_128459_("Base"));
        }
        ListTag effects = tag.m_128437_("ActiveEffects", Tag.TAG_COMPOUND);
        for (int n = 0; n < effects.size(); n++) {
            MobEffectInstance i = MobEffectInstance.m_19560_(effects.m_128728_(n));
            // Loaded effects take the normal add path and reapply their modifiers; Minecraft puts
            // them straight into the map.
            if (i != null) m_7292_(i);
        }
        // Taken as stored, not clamped to the maximum; Minecraft loads health through setHealth.
        if (tag.m_128441_("Health")) health = tag.m_128457_("Health");
        f_20916_ = tag.m_128448_("HurtTime");
        f_20919_ = tag.m_128448_("DeathTime");
    }
}
