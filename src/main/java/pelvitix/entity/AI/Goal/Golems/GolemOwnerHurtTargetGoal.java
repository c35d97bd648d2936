/*
 * Makes a golem with the combat core that is following and not sitting attack the entity its owner
 * last hit. m_8036_ reads the owner's m_21214_ entity and m_21215_ counter. It passes only when
 * the counter changed since the stored timestamp and m_26150_ accepts that entity. m_8056_ sets
 * the target and records the counter, which blocks repeat starts for the same hit.
 */
package pelvitix.entity.AI.Goal.Golems;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.items.ModItems;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class GolemOwnerHurtTargetGoal extends TargetGoal {
    private final AbstractEntityGolem golem;
    private LivingEntity attacker;
    /**
     * Starts at 0, so an owner counter still at 0 never passes m_8036_.
     */
    private int timestamp;

    public GolemOwnerHurtTargetGoal(AbstractEntityGolem theEntityGolemIn) {
        super(theEntityGolemIn, false);
        this.golem = theEntityGolemIn;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean m_8036_() {
        if (!golem.isSitting())
        {
            LivingEntity livingentity = this.golem.getOwner();

            if (livingentity == null)
            {
                return false;
            }
            else if (golem.getCore().m_41720_() != ModItems.COMBATCORE.get().m_5456_())
            {
                return false;
            }
            else if (!golem.isFollowing())
            {
                return false;
            }
            else
            {
                // Kept in a field so that m_8056_ targets the same entity that was checked here.
                this.attacker = livingentity.m_21214_();
                int i = livingentity.m_21215_();
                return i != this.timestamp && this.m_26150_(this.attacker, TargetingConditions.f_26872_);
            }
        }
        else
        {
            return false;
        }
    }

    public void m_8056_() {
        this.golem.m_6710_(this.attacker);
        LivingEntity livingentity = this.golem.getOwner();

        if (livingentity != null)
        {
            this.timestamp = livingentity.m_21215_();
        }

        super.m_8056_();
    }
}
