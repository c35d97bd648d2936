// Stand-in for Minecraft's HurtByTargetGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
    private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_().m_26893_();
    private final Class<?>[] toIgnoreDamage;
    private int timestamp;
    private boolean alertSameType;
    private Class<?>[] toIgnoreAlert;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        int ts = f_26135_.m_21213_();
        LivingEntity last = f_26135_.m_142581_();
        // Minecraft also refuses a player attacker when the universal-anger game rule is on.
        if (ts == timestamp || last == null) return false;
        for (Class<?> c : toIgnoreDamage) if (c.isAssignableFrom(last.getClass())) return false;
        return m_26150_(last, HURT_BY_TARGETING);
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26135_.m_142581_());
        f_26137_ = f_26135_.m_5448_();
        timestamp = f_26135_.m_21213_();
        f_26138_ = 300;
        if (alertSameType) m_26047_();
        super.m_8056_();
    }

    /** Mobs of the same class nearby without a target take the attacker too. */
    protected void m_26047_() {
        double d = m_7623_();
        // Minecraft also skips mobs allied to the attacker, tamed mobs of another owner and the
        // toIgnoreAlert classes.
        for (Mob other : f_26135_.f_19853_.m_6443_(f_26135_.getClass(), f_26135_.m_142469_().m_82377_(d, 10.0D, d), e -> true))
            if (other != f_26135_ && other.m_5448_() == null) other.m_6710_(f_26135_.m_142581_());
    }
}
