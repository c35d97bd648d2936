/*
 * Defines a MobEffect whose m_6584_ override returns true for any duration of 1 or more, whatever
 * the amplifier.
 */
package pelvitix.mobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AffinityEffect extends MobEffect {
    protected AffinityEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration >= 1;
    }

}
