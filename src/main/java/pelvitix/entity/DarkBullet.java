/*
 * Homing bullet. The constructor places it on the owner, launches it along one signed axis of the
 * owner's look at SPEED, and sets its damage from the owner's affinities. Each tick, while
 * f_46443_ is false and the target lives, its motion bends toward the target before the parent
 * tick runs; it then leaves a wisp trail. A block hit removes it. An entity hit other than the
 * owner damages living entities, plays a sound and removes it.
 */
package pelvitix.entity;

import pelvitix.mod.ColorUtil;
import pelvitix.mod.ModAttributes;
import pelvitix.mod.ModCombatRules;
import pelvitix.mod.ModDamageSource;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The dark minions' bullet. It leaves its owner along the given axis and then steers toward its
 * target each tick; with no target it falls like an arrow. Its damage rises with the owner's
 * DARKAFFINITY, falls with LIGHTAFFINITY, and is reduced by the target's DARKRESISTANCE.
 */
public class DarkBullet extends AbstractEntityMagicProjectile {

    /**
     * Base damage before the owner's affinity buff and debuff.
     */
    private static final float DAMAGE = 5.0F;
    private static final double SPEED = 0.6D;
    /**
     * Only the four-argument constructor sets this. Bullets built from type and level keep null
     * and never steer.
     */
    private Entity target;

    public DarkBullet(EntityType<? extends DarkBullet> type, Level level) {
        super(type, level);
    }

    public DarkBullet(Level level, LivingEntity owner, Entity target, Direction.Axis axis) {
        super(EntityInit.DARKBULLET.get(), level, ColorUtil.packColor(0, 75, 0, 130));
        this.target = target;
        this.m_5602_(owner);
        // Spawn point is the owner's x and z at two thirds of its height, e.g. 1.2 above the feet
        // for an owner 1.8 tall.
        this.m_6034_(owner.m_20185_(), owner.m_20186_() + owner.m_20206_() * 2.0F / 3.0F, owner.m_20189_());
        Vec3 look = owner.m_20154_();
        // Only the sign of the chosen look component is kept, so the first velocity is a unit step
        // along that axis. A zero component gives signum 0, so the bullet starts with no motion.
        Vec3 first = switch (axis) {
            case X -> new Vec3(Math.signum(look.f_82479_), 0, 0);
            case Y -> new Vec3(0, Math.signum(look.f_82480_), 0);
            default -> new Vec3(0, 0, Math.signum(look.f_82481_));
        };
        this.m_20256_(first.m_82490_(SPEED));
        // The DARKAFFINITY buff applies first, then the LIGHTAFFINITY debuff acts on that result;
        // the final value goes to m_36781_.
        float dmg = ModCombatRules.getDamageAfterBuff(DAMAGE, (float) owner.m_21204_().m_22181_(ModAttributes.DARKAFFINITY.get()));
        this.m_36781_(ModCombatRules.getDamageAfterDeBuff(dmg, (float) owner.m_21204_().m_22181_(ModAttributes.LIGHTAFFINITY.get())));
    }

    @Override
    public void m_8119_() {
        // A quarter of each tick's motion turns toward the middle of a living target.
        if (!this.f_19853_.f_46443_ && this.target != null && this.target.m_6084_()) {
            // Vector from the bullet to the target's mid-height.
            Vec3 to = new Vec3(this.target.m_20185_(), this.target.m_20186_() + this.target.m_20206_() / 2.0F, this.target.m_20189_()).m_82546_(this.m_20182_());
            // New motion is 0.75 of the old plus 0.15 toward the target. From rest it becomes
            // 0.15, and a bullet already moving 0.6 straight at the target keeps 0.45 + 0.15 =
            // 0.6.
            this.m_20256_(this.m_20184_().m_82490_(0.75D).m_82549_(to.m_82541_().m_82490_(SPEED * 0.25D)));
        }
        // Steering comes first so the parent tick works with the adjusted motion.
        super.m_8119_();
        int color = this.getParticleColor();
        float r = ColorUtil.getRed(color) / 255.0F;
        float g = ColorUtil.getGreen(color) / 255.0F;
        float b = ColorUtil.getBlue(color) / 255.0F;
        // The first colour triple is 0.2 above the particle colour on each channel and the second
        // equals it. One particle is spawned at the bullet's position on every tick.
        Particles.create(ModParticles.WISP_PARTICLE)
                .setAlpha(0.25F, 0)
                .setScale(0.3F, 0.1F)
                .setColor(r + 0.2F, g + 0.2F, b + 0.2F, r, g, b)
                .setLifetime(15)
                .spawn(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        // A block hit ends the bullet with no damage and no sound.
        this.m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        Entity hit = hitResult.m_82443_();
        // A hit on the owner returns early, so the bullet is not removed and keeps flying.
        if (hit.equals(this.m_37282_())) {
            return;
        }
        if (hit instanceof LivingEntity entity) {
            // The stored damage goes through CombatRules.m_19272_ with DARKRESISTANCE as the
            // second argument and 0 as the third.
            float dmg = CombatRules.m_19272_((float) this.m_36789_(), (float) entity.m_21204_().m_22181_(ModAttributes.DARKRESISTANCE.get()), 0.0F);
            entity.m_6469_(ModDamageSource.MODDARKMAGIC, dmg);
        }
        // The sound plays for any entity hit, living or not, with pitch from 0.5 up to 1.7.
        this.f_19853_.m_5594_(null, hit.m_142538_(), SoundEvents.f_144245_, SoundSource.MASTER, 1.0F, 0.5F + this.f_19853_.f_46441_.nextFloat() * 1.2F);
        this.m_146870_();
    }
}
