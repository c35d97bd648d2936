// Stand-in for Minecraft's NearestAttackableTargetGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    protected LivingEntity f_26050_;
    protected TargetingConditions f_26051_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, mustSee, false); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) { this(mob, targetType, 10, mustSee, mustReach, null); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.f_26048_ = targetType;
        // The random interval is stored as given, so with the default of 10 the target search runs
        // on about one call in ten; Minecraft halves it first, rounding up, so 10 becomes 5.
        this.f_26049_ = randomInterval;
        m_7021_(EnumSet.of(Flag.TARGET));
        this.f_26051_ = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
    }

    @Override
    public boolean m_8036_() {
        if (f_26049_ > 0 && f_26135_.m_21187_().nextInt(f_26049_) != 0) return false;
        m_26073_();
        return f_26050_ != null;
    }

    protected AABB m_7255_(double range) { return f_26135_.m_142469_().m_82377_(range, 4.0D, range); }

    protected void m_26073_() {
        if (f_26048_ == Player.class || f_26048_ == ServerPlayer.class)
            f_26050_ = f_26135_.f_19853_.m_45949_(f_26051_, f_26135_, f_26135_.m_20185_(), f_26135_.m_20188_(), f_26135_.m_20189_());
        else
            f_26050_ = f_26135_.f_19853_.m_45982_(f_26135_.f_19853_.m_6443_(f_26048_, m_7255_(m_7623_()), e -> true), f_26051_, f_26135_,
                    f_26135_.m_20185_(), f_26135_.m_20188_(), f_26135_.m_20189_());
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
        super.m_8056_();
    }
}
