// Stand-in for Minecraft's TargetGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    private final boolean mustReach;
    protected LivingEntity f_26137_;
    protected int f_26138_ = 60;
    private int unseenTicks;

    public TargetGoal(Mob mob, boolean mustSee) { this(mob, mustSee, false); }
    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.f_26135_ = mob;
        this.f_26136_ = mustSee;
        this.mustReach = mustReach;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        if (target == null) target = f_26137_;
        // Minecraft also stops when the target shares the mob's team.
        if (target == null || !target.m_6084_()) return false;
        if (target instanceof Player p && (p.m_150110_().f_35934_ || p.m_7500_() || p.m_5833_())) return false;
        double d = m_7623_();
        if (f_26135_.m_20280_(target) > d * d) return false;
        if (f_26136_) {
            if (f_26135_.m_21574_().m_148306_(target)) unseenTicks = 0;
            else if (++unseenTicks > f_26138_) return false;
        }
        f_26135_.m_6710_(target);
        return true;
    }

    /** getFollowDistance: the FOLLOW_RANGE attribute. */
    protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }

    @Override public void m_8056_() { unseenTicks = 0; }
    @Override public void m_8041_() { f_26135_.m_6710_(null); f_26137_ = null; }

    /** canAttack: the conditions hold for this mob against that target. */
    protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
        // Minecraft also needs the target inside the mob's restriction area and, with mustReach, a
        // reachable path to it; both are skipped here.
        return target != null && conditions.m_26885_(f_26135_, target);
    }
}
