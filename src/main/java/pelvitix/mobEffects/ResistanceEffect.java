package pelvitix.mobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ResistanceEffect extends MobEffect {
    protected ResistanceEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Same rule as AffinityEffect: true for any duration of 1 or more, whatever the amplifier.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration >= 1;
    }

}
