/*
 * A target goal for a golem in wandering mode that is fitted with the combat core: it picks the
 * nearest entity of targetClass. m_8036_ first passes a random one-in-targetChance roll, then
 * checks the mode and core, then runs findTarget. Only a non-null result lets it start, and
 * m_8056_ sets that entity as the mob's target before the base start runs.
 */
package pelvitix.entity.AI.Goal.Golems;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.items.ModItems;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class GolemNearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetClass;
    /**
     * The shorter constructors pass 10. A value of 0 or less skips the random roll.
     */
    protected final int targetChance;
    protected LivingEntity nearestTarget;
    protected AbstractEntityGolem golem;
    protected TargetingConditions targetEntitySelector;

    public GolemNearestAttackableTargetGoal(AbstractEntityGolem golem, Class<T> targetClassIn, boolean checkSight) {
        this(golem, targetClassIn, checkSight, false);
    }

    public GolemNearestAttackableTargetGoal(AbstractEntityGolem golem, Class<T> targetClassIn, boolean checkSight, boolean nearbyOnlyIn) {
        this(golem, targetClassIn, 10,  checkSight, nearbyOnlyIn, (Predicate<LivingEntity>)null);
    }

    public GolemNearestAttackableTargetGoal(AbstractEntityGolem golem, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn, @Nullable Predicate<LivingEntity> targetPredicate) {
        super(golem, checkSight, nearbyOnlyIn);
        this.golem = golem;
        this.targetClass = targetClassIn;
        this.targetChance = targetChanceIn;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        // Built once from the range given by m_7623_ and the optional predicate, and reused for
        // every search.
        this.targetEntitySelector = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(targetPredicate);
    }

    @Override
    public boolean m_8036_() {
        // With a chance of 10, nextInt returns 0 on about one call in ten, so nine calls in ten
        // fail here before any search.
        if (this.targetChance > 0 && this.f_26135_.m_21187_().nextInt(this.targetChance) != 0) {
            return false;
        }
        if (!golem.isWandering())
            return false;
        if (!golem.getCore().m_41720_().equals(ModItems.COMBATCORE.get().m_5456_()))
            return false;
        this.findTarget();
        return this.nearestTarget != null;
    }

    /**
     * The golem's box is grown by range in x and z and by 4 in y.
     */
    protected AABB getTargetSearchArea(double range) {
        return this.f_26135_.m_142469_().m_82377_(range, 4.0D, range);
    }

    protected void findTarget() {

        // Player classes use the level's nearest-player lookup. Any other class first lists every
        // entity of that class in the search box, since the filter lambda always accepts, then
        // picks the nearest that targetEntitySelector allows.
        if (this.targetClass == Player.class || this.targetClass == ServerPlayer.class) {
            this.nearestTarget = this.f_26135_.f_19853_.m_45949_(this.targetEntitySelector, this.f_26135_, this.f_26135_.m_20185_(), this.f_26135_.m_20188_(), this.f_26135_.m_20189_());
        } else {
            this.nearestTarget = this.f_26135_.f_19853_.m_45982_(this.f_26135_.f_19853_.m_6443_(this.targetClass, this.getTargetSearchArea(this.m_7623_()), (entity) -> {
                return true;
            }), this.targetEntitySelector, this.f_26135_, this.f_26135_.m_20185_(), this.f_26135_.m_20188_(), this.f_26135_.m_20189_());
        }

    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.nearestTarget);
        super.m_8056_();
    }

    /**
     * Lets other code set the entity that m_8056_ will assign as the target.
     */
    public void setNearestTarget(@Nullable LivingEntity target) {
        this.nearestTarget = target;
    }
}
