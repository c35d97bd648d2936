/*
 * Earth-magic projectile that plays a sound and removes itself when it strikes a block or any
 * entity other than its owner. A living target takes the base damage after CombatRules.m_19272_
 * weighs it against the target's EARTHRESISTANCE value, then gets a 15-tick effect at amplifier
 * 10.
 */
package pelvitix.entity;

import pelvitix.mod.ModAttributes;
import pelvitix.mod.ModDamageSource;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class EntityDarkStoneMagicProjectile extends AbstractEntityMagicProjectile {

    public EntityDarkStoneMagicProjectile(EntityType<? extends AbstractEntityMagicProjectile> typeIn, Level worldIn) {
        super(typeIn, worldIn);
    }

    public EntityDarkStoneMagicProjectile(EntityType<? extends AbstractEntityMagicProjectile> typeIn, Level worldIn, int color) {
        super(typeIn, worldIn);
        // Sets the color after the two-argument parent constructor instead of calling the
        // three-argument one; the synced value ends up the same.
        this.color = color;
        this.setParticleColor(color);
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        // Pitch is 0.5 plus a random 0 to 1.2, so it falls between 0.5 and 1.7.
        f_19853_.m_5594_((Player)null, hitResult.m_82425_(), SoundEvents.f_12442_, SoundSource.BLOCKS, 1.0F, 0.5F + this.f_19853_.f_46441_.nextFloat() * 1.2F);
        m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        // A hit on the owner is ignored entirely: no sound, no damage, and the projectile is not
        // removed here.
        if(!entityHitResult.m_82443_().equals(this.m_37282_())) {
            f_19853_.m_5594_((Player)null, entityHitResult.m_82443_().m_142538_(), SoundEvents.f_12442_, SoundSource.MASTER, 1.0F, 0.5F + this.f_19853_.f_46441_.nextFloat() * 1.2F);
            if(entityHitResult.m_82443_() instanceof LivingEntity entity) {
                // The third argument is 0.
                float dmg = CombatRules.m_19272_((float)m_36789_(),(float) entity.m_21204_().m_22181_(ModAttributes.EARTHRESISTANCE.get()), 0.0F);
                entity.m_6469_(ModDamageSource.MODEARTHMAGIC, dmg);
                entity.m_147207_(new MobEffectInstance(MobEffects.f_19597_,15,10), this);
            }
            this.m_146870_();
        }
    }
}
