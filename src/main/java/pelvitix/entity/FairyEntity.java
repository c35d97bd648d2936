/*
 * Flying passive mob animated through the animation library: it pathfinds with a flying navigator,
 * avoids fire, takes no fall damage and yields no offspring. Two synced integers drive a greeting.
 * A goal that tracks nearby players starts a 40-tick greeting and a 200-tick cooldown when both
 * are zero. The entity tick counts both down to zero, and the animation predicate plays "hello"
 * while greeting ticks remain. Because the values are synced, the client's animation choice
 * follows the values the goal sets.
 */
package pelvitix.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class  FairyEntity extends Animal implements IAnimatable, FlyingAnimal {
    /**
     * Remaining greeting ticks; while positive, the fairy's path is stopped and the greeting clip
     * plays.
     */
    public static final EntityDataAccessor<Integer> GREETINGS_TICKS = SynchedEntityData.m_135353_(FairyEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Cooldown before another greeting may start; it is set together with the greeting and runs
     * down in parallel, so 160 ticks remain after a 40-tick greeting ends.
     */
    public static final EntityDataAccessor<Integer> GREETINGS_CD = SynchedEntityData.m_135353_(FairyEntity.class, EntityDataSerializers.f_135028_);
    public FairyEntity(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
        // Flying move control with a maximum turn of 10 and hovering enabled, so the fairy stays
        // airborne when it has no target to move to.
        this.f_21342_ = new FlyingMoveControl(this, 10, true);
        // A negative malus marks fire-danger and fire-damage path nodes as impassable.
        this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
    }

    public ItemStack getFavoriteFood() {
        return null;
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level);
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(true);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take priority: floating beats greeting, greeting beats wandering, and
        // random looking runs last.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new GreetingsGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
    }

    @Override
    public double m_21133_(Attribute p_21172_) {
        return super.m_21133_(p_21172_);
    }

    /**
     * Always reports no fall damage, so landing never hurts the fairy.
     */
    public boolean m_142535_(float p_147189_, float p_147190_, DamageSource p_147191_) {
        return false;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(GREETINGS_TICKS, 0);
        this.f_19804_.m_135372_(GREETINGS_CD, 0);

    }

    public int getGreetingsTicks() {
        return this.m_20088_().m_135370_(GREETINGS_TICKS);
    }

    public void setGreetingsTicks(int i) {
        this.m_20088_().m_135381_(GREETINGS_TICKS, i);
    }

    public int getGreetingsCD() {
        return this.m_20088_().m_135370_(GREETINGS_CD);
    }

    public void setGreetingsCD(int i) {
        this.m_20088_().m_135381_(GREETINGS_CD, i);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);

    }
    
    /**
     * Read the custom entity data from a CompoundNBT
     */
    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    
    }
    

    public void registerControllers(AnimationData animationData) {
        // One controller with a 1-tick transition, whose predicate picks the looping clip.
        animationData.addAnimationController(new AnimationController(this,  "walkController" , 1, this::animationPredicate));
    }

    /**
     * Base values: 20 health, 0.5 movement speed, 0.4 flying speed, 1 attack damage and 35 follow
     * range.
     */
    public static AttributeSupplier.Builder registerAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22280_, 0.4D)
                .m_22268_(Attributes.f_22281_, 1D)
                .m_22268_(Attributes.f_22277_, 35.0);
    }

    private PlayState animationPredicate(AnimationEvent event) {
        // Greeting takes precedence over movement, so a fairy that is still greeting shows "hello"
        // rather than "fly" even while moving.
        if (this.getGreetingsTicks() > 0) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("hello", true));
        } else if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("fly", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        }

        return PlayState.CONTINUE;
    }

    /**
     * One animation factory per entity, created as a field initializer and returned by getFactory.
     */
    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return this.manager;
    }

    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageableEntity) {
        return null;
    }

    @Override
    public boolean m_142592_() {
        // Counts as flying whenever it is not on the ground.
        return !this.f_19861_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Each counter drops by one per tick and stops at zero, never going negative.
        if (this.getGreetingsTicks() > 0) {
            this.setGreetingsTicks(this.getGreetingsTicks() - 1);
        }
        if (this.getGreetingsCD() > 0) {
            this.setGreetingsCD(this.getGreetingsCD() - 1);
        }
    }

    /**
     * Inner goal that reads the outer fairy's counters; it keeps the inherited look-at-player
     * behaviour within 8 blocks and adds the greeting.
     */
    class GreetingsGoal extends LookAtPlayerGoal {

        public GreetingsGoal(Mob p_25513_, Class<? extends LivingEntity> p_25514_, float p_25515_) {
            super(p_25513_, p_25514_, p_25515_);
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            // While a greeting runs, the path is stopped on every goal tick, so the fairy holds
            // still facing the player.
            if (getGreetingsTicks() > 0) {
                this.f_25512_.m_21573_().m_26573_();
            }
            // A greeting starts only when both counters are zero; e.g. one started at tick 0 sets
            // 40 and 200, ends at tick 40, and the next can begin no earlier than tick 200.
            if (getGreetingsCD() == 0 && getGreetingsTicks() == 0) {
                setGreetingsTicks(40);
                setGreetingsCD(200);
            }
        }
    }
}
