/*
 * Frost bolt: after the parent tick it lays a trail of eight snow-powder particles along the
 * stretch just travelled, tinted from the stored particle color. A block hit plays a sound and
 * removes the projectile. A hit on any entity other than its owner plays a sound and, for a living
 * target, deals freeze-magic damage reduced by the target's water-resistance attribute and applies
 * a short mob effect before removing the projectile.
 */
package pelvitix.entity;

import pelvitix.mod.ColorUtil;
import pelvitix.mod.ModAttributes;
import pelvitix.mod.ModDamageSource;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class EntityFrostMagicProjectile extends AbstractEntityMagicProjectile {


    public EntityFrostMagicProjectile(EntityType<? extends AbstractEntityMagicProjectile> entityIn, Level worldIn) {
        super(entityIn, worldIn);
    }

    /**
     * Stores the color both in the inherited color field and as the particle color that the trail
     * reads back every tick.
     */
    public EntityFrostMagicProjectile(EntityType<? extends AbstractEntityMagicProjectile> type, Level level, int color) {
        super(type, level);
        this.color = color;
        this.setParticleColor(color);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        Vec3 motion = this.m_20184_();
        Vec3 position = this.m_20182_();
        // Unit direction of travel scaled to 0.025; its negation becomes each particle's velocity,
        // so particles drift backwards, e.g. motion (0, 0, 2) gives particle velocity (0, 0,
        // -0.025).
        Vec3 dlt = motion.m_82541_().m_82490_(0.025F);

        // Fractions 0, 0.125 ... 0.875 spread the eight particles from the previous-tick
        // coordinates toward the current position, so the current point itself gets none.
        for(int i = 0; i < 8; ++i) {
            double x = Mth.m_14139_((float)i / 8.0F, this.f_19854_, position.f_82479_);
            double y = Mth.m_14139_((float)i / 8.0F, this.f_19855_, position.f_82480_);
            double z = Mth.m_14139_((float)i / 8.0F, this.f_19856_, position.f_82481_);

            int color = this.getParticleColor();
            // Channels are scaled to 0..1; the start color adds 0.3, so each particle fades from a
            // lighter shade to the base tint.
            float r = (float) ColorUtil.getRed(color) / 255;
            float g = (float) ColorUtil.getGreen(color) / 255;
            float b = (float) ColorUtil.getBlue(color) / 255;

            Particles.create(ModParticles.SNOW_POWDER_PARTICLE)
                    .addVelocity(-dlt.f_82479_, -dlt.f_82480_, -dlt.f_82481_)
                    .setAlpha(0.375F, 0)
                    .setScale(0.375F, 0)
                    .setColor(r + 0.3F, g + 0.3F, b + 0.3F, r, g, b)
                    .setLifetime(5)
                    .spawn(this.f_19853_, x, y, z);
        }


    }

    protected void m_8060_(BlockHitResult hitResult) {

        // Pitch is 0.5 plus up to 1.2, so it falls in [0.5, 1.7).
        f_19853_.m_5594_(null, hitResult.m_82425_(), SoundEvents.f_11985_ , SoundSource.BLOCKS, 1F, 0.5F + f_19853_.f_46441_.nextFloat() * 1.2F);
        this.m_146870_();

    }

    protected void m_5790_(EntityHitResult entityHitResult) {

        // A hit on the owner does nothing and leaves the projectile flying; with no owner,
        // equals(null) is false, so every hit counts.
        if (!entityHitResult.m_82443_().equals(this.m_37282_())) {
            f_19853_.m_5594_(null, entityHitResult.m_82443_().m_142538_(), SoundEvents.f_11985_ , SoundSource.MASTER, 1F, 0.5F + f_19853_.f_46441_.nextFloat() * 1.2F);

            if (entityHitResult.m_82443_() instanceof LivingEntity) {
                LivingEntity entity = (LivingEntity) entityHitResult.m_82443_();


                // Water resistance stands in for armor with zero toughness, e.g. 6 damage against
                // resistance 10 gives 6 × (1 − 7/25) = 4.32.
                float damage = CombatRules.m_19272_((float) this.m_36789_(), (float) entity.m_21204_().m_22181_(ModAttributes.WATERRESISTANCE.get()), 0f);

                entity.m_6469_(ModDamageSource.MODFREEZEMAGIC, damage);
                // The effect lasts 15 ticks at amplifier 1 and names this projectile as its
                // source.
                entity.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 15, 1), this);
            }
            this.m_146870_();
        }


    }
}
