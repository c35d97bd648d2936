/*
 * Defines a MobEffect whose m_6584_ returns true for durations of 1 or more, and whose m_6742_
 * hands an affected non-player Mob another Mob found near it.
 */
package pelvitix.mobEffects;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class ConfusionEffect extends MobEffect {
    protected ConfusionEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration >= 1;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        super.m_6742_(entity, amplifier);
        // Players, and living entities that are not Mob instances, get nothing beyond the super
        // call.
        if(!(entity instanceof Player)){
            if(entity instanceof Mob mob)
            {
                // Make the confused mob attack the first other mob within 25 blocks
                List<Mob> list = entity.f_19853_.m_45976_(Mob.class, mob.m_142469_().m_82400_(25.0));
                if(!list.isEmpty()){
                    for(int i = 0; i < list.size(); i++)
                    {
                        // The search area is built around the mob itself, so the mob can appear in
                        // the list and is skipped; the first other mob in list order is chosen.
                        if(!list.get(i).equals(mob))
                        {
                            mob.m_6710_(list.get(i));
                            mob.m_21561_(true);
                            // Returning here sets one target per call; if the list holds only the
                            // mob itself, nothing is set.
                            return;
                        }
                    }
                }
            }
        }
    }
}
