/*
 * Generic magic bolt: after the parent tick it spawns two particle kinds at eight points between
 * the previous and current position. A short spark trail and a longer-lived faint wisp are both
 * tinted from the stored particle color and drift against the direction of travel. Block hits play
 * a sound and remove the projectile. Entity hits skip the owner; otherwise a sound plays, a living
 * target takes magic damage reduced by its light-resistance attribute, and the projectile is
 * removed.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class EntityMagicProjectile extends AbstractEntityMagicProjectile {


    public EntityMagicProjectile(EntityType<? extends AbstractEntityMagicProjectile> entityIn, Level worldIn) {
        super(entityIn, worldIn);
    }

    /**
     * Stores the color both in the inherited field and as the particle color read back each tick.
     */
    public EntityMagicProjectile(EntityType<? extends AbstractEntityMagicProjectile> type, Level level, int color) {
        super(type, level);
        this.color = color;
        this.setParticleColor(color);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        Vec3 motion = this.m_20184_();
        Vec3 position = this.m_20182_();
        Vec3 dlt = motion.m_82541_().m_82490_(0.025F);

        // Step i places both particles at fraction i/8 of the way from the previous-tick
        // coordinates to the current position, so the current point itself gets none.
        for(int i = 0; i < 8; ++i) {
            double x = Mth.m_14139_((float)i / 8.0F, this.f_19854_, position.f_82479_);
            double y = Mth.m_14139_((float)i / 8.0F, this.f_19855_, position.f_82480_);
            double z = Mth.m_14139_((float)i / 8.0F, this.f_19856_, position.f_82481_);

            int color = this.getParticleColor();
            // Each channel is divided by 255, e.g. a red channel of 51 gives 0.2, so red starts at
            // 0.5 and fades to 0.2.
            float r = (float) ColorUtil.getRed(color) / 255;
            float g = (float) ColorUtil.getGreen(color) / 255;
            float b = (float) ColorUtil.getBlue(color) / 255;

            // The spark lives 5 ticks and shrinks to nothing, while the wisp below lasts 20 ticks,
            // starts fainter at 0.125 alpha and only halves in scale.
            Particles.create(ModParticles.SPARK_PARTICLE)
                    .addVelocity(-dlt.f_82479_, -dlt.f_82480_, -dlt.f_82481_)
                    .setAlpha(0.375F, 0)
                    .setScale(0.375F, 0)
                    .setColor(r + 0.3F, g + 0.3F, b + 0.3F, r, g, b)
                    .setLifetime(5)
                    .spawn(this.f_19853_, x, y, z);

            Particles.create(ModParticles.WISP_PARTICLE)
                    .addVelocity(-dlt.f_82479_, -dlt.f_82480_, -dlt.f_82481_)
                    .setAlpha(0.125F, 0)
                    .setScale(0.25F, 0.125F)
                    .setColor(r + 0.3F, g + 0.3F, b + 0.3F, r, g, b)
                    .setLifetime(20)
                    .spawn(this.f_19853_, x, y, z);
        }


    }

    protected void m_8060_(BlockHitResult hitResult) {

        // Block hits also use the master sound category, with pitch in [0.5, 1.7).
        f_19853_.m_5594_(null, hitResult.m_82425_(), SoundEvents.f_144245_ , SoundSource.MASTER, 1F, 0.5F + f_19853_.f_46441_.nextFloat() * 1.2F);
        this.m_146870_();

    }

    protected void m_5790_(EntityHitResult entityHitResult) {

        // A hit on the owner does nothing and leaves the projectile alive; with no owner,
        // equals(null) is false and every hit counts.
        if (!entityHitResult.m_82443_().equals(this.m_37282_())) {
            f_19853_.m_5594_(null, entityHitResult.m_82443_().m_142538_(), SoundEvents.f_144245_ , SoundSource.MASTER, 1F, 0.5F + f_19853_.f_46441_.nextFloat() * 1.2F);

            if (entityHitResult.m_82443_() instanceof LivingEntity) {
                LivingEntity entity = (LivingEntity) entityHitResult.m_82443_();
                // Light resistance acts as armor with zero toughness, so higher resistance lowers
                // the amount passed to the hurt call; unlike the frost bolt, no effect follows.
                float damage = CombatRules.m_19272_((float) this.m_36789_(), (float) entity.m_21204_().m_22181_(ModAttributes.LIGHTRESISTANCE.get()), 0f);
                entity.m_6469_(ModDamageSource.MODMAGIC, damage);
            }
            this.m_146870_();
        }


    }
}
