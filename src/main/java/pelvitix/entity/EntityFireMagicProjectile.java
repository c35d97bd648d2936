/*
 * Fire-magic projectile that trails colored smoke, wisp and spark particles each tick and removes
 * itself on hitting a block or a non-owner entity. The trail reads the synced particle color from
 * the base class on every sample. A living target takes damage from
 * ModCombatRules.getDamageAfterAbsorb, weighed against its FIRERESISTANCE value, and then receives
 * m_20254_(4).
 */
package pelvitix.entity;

import pelvitix.mod.ColorUtil;
import pelvitix.mod.ModAttributes;
import pelvitix.mod.ModCombatRules;
import pelvitix.mod.ModDamageSource;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class EntityFireMagicProjectile extends AbstractEntityMagicProjectile {

    public EntityFireMagicProjectile(EntityType<? extends AbstractEntityMagicProjectile> typeIn, Level worldIn) {
        super(typeIn, worldIn);
    }

    public EntityFireMagicProjectile(EntityType<? extends AbstractEntityMagicProjectile> typeIn, Level worldIn, int color) {
        super(typeIn, worldIn);
        this.color = color;
        this.setParticleColor(color);
        // Only this constructor makes the m_20254_(99999) call; the two-argument constructor
        // leaves it out.
        this.m_20254_(99999);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        Vec3 motion = this.m_20184_();
        Vec3 pos = this.m_20182_();
        // Particles drift backward along the motion with a fixed length of 0.025, whatever the
        // projectile's speed.
        Vec3 norm = motion.m_82541_().m_82490_(0.025F);
        for(int i = 0; i < 8; i++) {
            // Samples at the fractions 0, 1/8, up to 7/8 between the f_19854_ coordinates and the
            // current position, so the trail spreads along the step instead of bunching at one
            // point; the fraction 1 itself is never sampled.
            double lerpX = Mth.m_14139_(i / 8F, this.f_19854_, pos.f_82479_);
            double lerpY = Mth.m_14139_(i / 8F, this.f_19855_, pos.f_82480_);
            double lerpZ = Mth.m_14139_(i / 8F, this.f_19856_, pos.f_82481_);

            // For a color of red 255, green 128 and blue 0, this gives r 1.0, g about 0.5 and b 0.
            int color = getParticleColor();
            float r = ColorUtil.getRed(color) / 255F;
            float g = ColorUtil.getGreen(color) / 255F;
            float b = ColorUtil.getBlue(color) / 255F;

            // The start color adds 0.3 to each channel and fades to the base color; with r 1.0 the
            // start red is 1.3, above the 0 to 1 range.
            Particles.create(ModParticles.SMOKE_PARTICLE)
                    .addVelocity(-norm.f_82479_, -norm.f_82480_, -norm.f_82481_)
                    .setAlpha(0.375F, 0.0F)
                    .setScale(0.375F, 0.0F)
                    .setColor(r + 0.3F, g + 0.3F, b + 0.3F, r, g, b)
                    .setLifetime(5)
                    .spawn(this.f_19853_, lerpX, lerpY, lerpZ);

            // Wisps use a lower alpha of 0.125 and a lifetime of 20, against 0.375 and 5 for the
            // smoke.
            Particles.create(ModParticles.WISP_PARTICLE)
                    .addVelocity(-norm.f_82479_, -norm.f_82480_, -norm.f_82481_)
                    .setAlpha(0.125F, 0.0F)
                    .setScale(0.25F, 0.125F)
                    .setColor(r + 0.3F, g + 0.3F, b + 0.3F, r, g, b)
                    .setLifetime(20)
                    .spawn(this.f_19853_, lerpX, lerpY, lerpZ);

            // A 1-in-5 roll per sample gives about 1.6 sparks per call on average. They spawn at
            // pos, not at the sampled point.
            if(this.f_19853_.f_46441_.nextInt(5) == 0) {
                Particles.create(ModParticles.SPARK_PARTICLE)
                        .setAlpha(1.0F, 0.0F)
                        .setScale(0.0625F, 0.0F)
                        .setLifetime(40)
                        .randomOffset(0.0625D, 0.0D)
                        .randomVelocity(0.125D, 0.0D)
                        .addVelocity(0.0D, 0.125D, 0.0D)
                        .setColor(r + 0.3F, g + 0.3F, b + 0.3F, r, g, b)
                        .enableGravity()
                        .setSpin(0.4F)
                        .spawn(this.f_19853_, pos.f_82479_, pos.f_82480_, pos.f_82481_);
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        // Pitch ranges from 0.5 up to 1.7, as in the dark stone projectile.
        f_19853_.m_5594_((Player)null, hitResult.m_82425_(), SoundEvents.f_11936_, SoundSource.BLOCKS, 1.0F, 0.5F + this.f_19853_.f_46441_.nextFloat() * 1.2F);
        m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        // Hits on the owner are skipped, with no sound and no removal.
        if(!entityHitResult.m_82443_().equals(this.m_37282_())) {
            f_19853_.m_5594_((Player) null, entityHitResult.m_82443_().m_142538_(), SoundEvents.f_11936_, SoundSource.MASTER, 1.0F, 0.5F + this.f_19853_.f_46441_.nextFloat() * 1.2F);
            if (entityHitResult.m_82443_() instanceof LivingEntity entity) {
                // Uses the mod's own absorb rule rather than CombatRules, with 0 as the third
                // argument.
                float dmg = ModCombatRules.getDamageAfterAbsorb((float) m_36789_(), (float) entity.m_21204_().m_22181_(ModAttributes.FIRERESISTANCE.get()), 0.0F);
                entity.m_6469_(ModDamageSource.MODFIREMAGIC, dmg);
                // Called with 4 on the struck entity, after the damage has been applied.
                entity.m_20254_(4);
            }
            this.m_146870_();
        }
    }
}
