// Stand-in for Minecraft's LookAtPlayerGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    protected Entity f_25513_;
    protected final float f_25514_;
    private int lookTime;
    protected final float f_25515_;
    protected final Class<? extends LivingEntity> f_25516_;
    protected final TargetingConditions f_25517_;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { this(mob, lookAtType, lookDistance, 0.02F); }
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.f_25512_ = mob;
        this.f_25516_ = lookAtType;
        this.f_25514_ = lookDistance;
        this.f_25515_ = probability;
        m_7021_(EnumSet.of(Flag.LOOK));
        // Minecraft adds a selector here when looking at players, skipping anyone riding together
        // with the mob; the stub has none.
        this.f_25517_ = TargetingConditions.m_148353_().m_26883_(lookDistance);
    }

    @Override
    public boolean m_8036_() {
        if (f_25512_.m_21187_().nextFloat() >= f_25515_) return false;
        if (f_25512_.m_5448_() != null) f_25513_ = f_25512_.m_5448_();
        else if (f_25516_ == Player.class)
            f_25513_ = f_25512_.f_19853_.m_45949_(f_25517_, f_25512_, f_25512_.m_20185_(), f_25512_.m_20188_(), f_25512_.m_20189_());
        else
            f_25513_ = f_25512_.f_19853_.m_45982_(f_25512_.f_19853_.m_6443_(f_25516_, f_25512_.m_142469_().m_82377_(f_25514_, 3.0D, f_25514_), e -> true),
                    f_25517_, f_25512_, f_25512_.m_20185_(), f_25512_.m_20188_(), f_25512_.m_20189_());
        return f_25513_ != null;
    }
    @Override
    public boolean m_8045_() {
        return f_25513_.m_6084_() && f_25512_.m_20280_(f_25513_) <= (double) (f_25514_ * f_25514_) && lookTime > 0;
    }
    @Override public void m_8056_() { lookTime = 40 + f_25512_.m_21187_().nextInt(40); }
    @Override public void m_8041_() { f_25513_ = null; }
    @Override
    public void m_8037_() {
        if (f_25513_.m_6084_()) f_25512_.m_21563_().m_24946_(f_25513_.m_20185_(), f_25513_.m_20188_(), f_25513_.m_20189_());
        lookTime--;
    }
}
