// Stand-in for Minecraft's AbstractArrow (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }

    protected boolean f_36703_;
    protected int f_36704_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private int life;
    private double baseDamage = 2.0D;
    /**
     * Nothing here sets knockback, so it stays 0 and no push is ever applied; Minecraft's
     * AbstractArrow has a setter for it.
     */
    private int knockback;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    public void m_36781_(double damage) { baseDamage = damage; }
    public double m_36789_() { return baseDamage; }

    /** Flies along its motion: the first block or entity on this tick's stretch is hit, then drag and gravity. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36703_) {
            if (blockBox(new net.minecraft.core.BlockPos(m_20182_())) == null && blockBox(new net.minecraft.core.BlockPos(m_20182_().m_82520_(0, -0.1D, 0))) == null) {
                f_36703_ = false;
                m_20256_(Vec3.f_82478_);
            } else {
                f_36704_++;
                if (!f_19853_.f_46443_ && ++life >= 1200) m_146870_();
                return;
            }
        }
        f_36704_ = 0;
        Vec3 pos = m_20182_(), next = pos.m_82549_(m_20184_());
        HitResult hit = f_19794_ ? null : clipBlocks(pos, next);
        if (hit != null) next = hit.m_82450_();
        EntityHitResult eh = findEntity(pos, next);
        if (eh != null) hit = eh;
        if (hit != null && !f_19794_ && !f_19853_.f_46443_) {
            m_6532_(hit);
            f_19864_ = true;
        }
        if (m_146910_()) return;
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        if (f_36703_) return;
        double h = v.m_165924_();
        m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180.0D / Math.PI));
        m_146926_((float) (Math.atan2(v.f_82480_, h) * 180.0D / Math.PI));
        double drag = m_20069_() ? 0.6D : 0.99D;
        v = v.m_82490_(drag);
        if (!m_20068_() && !f_19794_) v = v.m_82520_(0.0D, -0.05D, 0.0D);
        m_20256_(v);
    }

    /** Damage grows with speed; a target that takes no damage makes the arrow bounce back. */
    @Override
    protected void m_5790_(EntityHitResult hit) {
        Entity target = hit.m_82443_();
        // Minecraft also adds a random bonus here for critical arrows and sets the target on fire
        // when the arrow is burning; this stub does neither.
        int damage = (int) Math.ceil(Math.max(0.0D, m_20184_().m_82553_() * baseDamage));
        Entity owner = m_37282_();
        DamageSource source = DamageSource.m_19346_(this, owner == null ? this : owner);
        if (owner instanceof LivingEntity l) l.m_21335_(target);
        if (target.m_6469_(source, damage)) {
            if (target instanceof LivingEntity l) {
                if (knockback > 0) {
                    Vec3 k = m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(knockback * 0.6D);
                    if (k.m_82556_() > 0.0D) l.m_5997_(k.f_82479_, 0.1D, k.f_82481_);
                }
                m_7761_(l);
            }
            m_146870_();
        } else {
            m_20256_(m_20184_().m_82490_(-0.1D));
            m_146922_(m_146908_() + 180.0F);
            // When the bounced arrow stops, Minecraft first drops it as an item if pickup is
            // ALLOWED and then removes it; this stub only removes it.
            if (!f_19853_.f_46443_ && m_20184_().m_82556_() < 1.0E-7D) m_146870_();
        }
    }

    /** Sticks in the block just short of where it hit. */
    @Override
    protected void m_8060_(BlockHitResult hit) {
        Vec3 d = hit.m_82450_().m_82546_(m_20182_());
        m_20256_(d);
        Vec3 back = d.m_82541_().m_82490_(0.05D);
        m_6034_(m_20185_() - back.f_82479_, m_20186_() - back.f_82480_, m_20189_() - back.f_82481_);
        f_36703_ = true;
    }

    protected void m_7761_(LivingEntity target) {}

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128376_("life", (short) life);
        tag.m_128379_("inGround", f_36703_);
        tag.m_128344_("pickup", (byte) f_36705_.ordinal());
        tag.m_128347_("damage", baseDamage);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        life = tag.m_128448_("life");
        f_36703_ = tag.m_128471_("inGround");
        f_36705_ = Pickup.values()[Math.max(0, Math.min(2, tag.m_128445_("pickup")))];
        if (tag.m_128441_("damage")) baseDamage = tag.m_128459_("damage");
    }
}
