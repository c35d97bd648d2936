// Stand-in for Minecraft's Mob (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    protected LookControl f_21365_;
    protected MoveControl f_21342_;
    protected JumpControl f_21343_;
    protected PathNavigation f_21344_;
    public final GoalSelector f_21345_;
    public final GoalSelector f_21346_;
    private final Sensing sensing;
    private LivingEntity target;
    private boolean aggressive, persistenceRequired;
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    private final float[] dropChances = {0.085F, 0.085F, 0.085F, 0.085F, 0.085F, 0.085F};

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21343_ = new JumpControl(this);
        this.f_21344_ = m_6037_(level);
        this.sensing = new Sensing(this);
        if (level != null && !level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

    public LookControl m_21563_() { return f_21365_; }
    public MoveControl m_21566_() { return f_21342_; }
    public JumpControl m_21569_() { return f_21343_; }
    public PathNavigation m_21573_() { return f_21344_; }
    public Sensing m_21574_() { return sensing; }

    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }

    public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, type.m_77124_()); }
    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }

    /**
     * Always false in this stub, whereas Minecraft's version depends on the mob's current state.
     */
    public boolean m_21523_() { return false; }
    public boolean m_6573_(Player player) { return !m_21523_() && !(this instanceof net.minecraft.world.entity.monster.Enemy); }
    public int m_8132_() { return 40; }
    protected boolean m_8028_() { return false; }
    public boolean m_21532_() { return persistenceRequired; }

    public void m_21564_(float zza) { f_20902_ = zza; }
    public void m_21567_(float yya) { f_20901_ = yya; }
    @Override public void m_7910_(float speed) { super.m_7910_(speed); m_21564_(speed); }

    /** The host's spawn step: runs once when the mob is summoned. */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData groupData, CompoundTag tag) {
        // Returns the group data untouched, whereas Minecraft's version also adds a random
        // attribute modifier and may make the mob left-handed.
        return groupData;
    }
    protected void m_6851_(DifficultyInstance difficulty) {}

    @Override
    public final InteractionResult m_6096_(Player player, InteractionHand hand) {
        // Minecraft first handles leash, name tag and spawn-egg use before calling m_6071_, but
        // this stub skips that step.
        if (!m_6084_()) return InteractionResult.PASS;
        return m_6071_(player, hand);
    }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /** A melee hit: the ATTACK_DAMAGE attribute, knocked back by ATTACK_KNOCKBACK. */
    public boolean m_7327_(Entity target) {
        // Unlike Minecraft, held-item enchantments add no damage, knockback or fire here, and no
        // shield is disabled.
        float damage = (float) m_21133_(Attributes.f_22281_);
        float knockback = (float) m_21133_(Attributes.f_22282_);
        boolean hurt = target.m_6469_(DamageSource.m_19370_(this), damage);
        if (hurt) {
            if (knockback > 0.0F && target instanceof LivingEntity l) {
                double yr = m_146908_() * Math.PI / 180.0D;
                l.m_147240_(knockback * 0.5D, Math.sin(yr), -Math.cos(yr));
                m_20256_(m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
            }
            m_21335_(target);
        }
        return hurt;
    }

    @Override
    protected void m_6140_() {
        sensing.m_26789_();
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        m_8024_();
        f_21342_.m_8126_();
        f_21365_.m_8128_();
        f_21343_.m_8124_();
    }
    protected void m_8024_() {}

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            float chance = dropChances[slot.ordinal()];
            // Minecraft also lowers the roll by looting, skips items with the vanishing curse and
            // damages stacks dropped by chance, but this stub does none of that.
            if (!stack.m_41619_() && (chance > 1.0F || recentlyHit && f_19796_.nextFloat() < chance)) {
                m_19983_(stack);
                m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only equipment and PersistenceRequired are saved here, while Minecraft also writes drop
        // chances, leash and loot-table data.
        ListTag hands = new ListTag(), armor = new ListTag();
        for (EquipmentSlot s : new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}) hands.add(m_6844_(s).m_41739_(new CompoundTag()));
        for (EquipmentSlot s : new EquipmentSlot[]{EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}) armor.add(m_6844_(s).m_41739_(new CompoundTag()));
        tag.m_128365_("HandItems", hands);
        tag.m_128365_("ArmorItems", armor);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        ListTag hands = tag.m_128437_("HandItems", Tag.TAG_COMPOUND), armor = tag.m_128437_("ArmorItems", Tag.TAG_COMPOUND);
        EquipmentSlot[] hs = {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}, as = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        for (int i = 0; i < hands.size() && i < 2; i++) m_8061_(hs[i], ItemStack.m_41712_(hands.m_128728_(i)));
        for (int i = 0; i < armor.size() && i < 4; i++) m_8061_(as[i], ItemStack.m_41712_(armor.m_128728_(i)));
        persistenceRequired = tag.m_128471_("PersistenceRequired");
    }
}
