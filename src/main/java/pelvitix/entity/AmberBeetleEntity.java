/*
 * Passive animal that idles, wanders and now and then plays a wing animation driven by a synced
 * tick counter. ShakeWingsGoal starts a 60-tick run by writing WINGS_TICKS, the entity tick counts
 * it down by one per tick, and the GeckoLib predicate reads the same value each frame to pick
 * "wings" or "idle". The goal and the tick share this one counter, so any code that writes it also
 * changes the animation.
 */
package pelvitix.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class AmberBeetleEntity extends Animal implements IAnimatable {
    /**
     * Remaining ticks of the wing run; 0 means idle and is the only value at which the goal may
     * start.
     */
    public static final EntityDataAccessor<Integer> WINGS_TICKS = SynchedEntityData.m_135353_(AmberBeetleEntity.class, EntityDataSerializers.f_135028_);

    public AmberBeetleEntity(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    public ItemStack getFavoriteFood() {
        return null;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new ShakeWingsGoal());
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.4D));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    @Override
    public double m_21133_(Attribute attribute) {
        return super.m_21133_(attribute);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starts at 0 so a new beetle shows the idle animation until the goal fires.
        f_19804_.m_135372_(WINGS_TICKS, 0);
    }

    public int getWingsTicks() {
        return this.m_20088_().m_135370_(WINGS_TICKS);
    }

    public void setWingsTicks(int i) {
        this.m_20088_().m_135381_(WINGS_TICKS, i);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }


    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "walkController", 1.0F, this::animationPredicate));

    }

    /**
     * Attribute defaults built on Mob.m_21552_(); the four values 20, 0.5, 1 and 35 are the same
     * ones AmberGolemEntity uses.
     */
    public static AttributeSupplier.Builder registerAttributes(){
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22281_, 1D)
                .m_22268_(Attributes.f_22277_, 35D);
    }

    private PlayState animationPredicate(AnimationEvent event) {

        // Any positive counter loops "wings" and 0 loops "idle". The predicate always returns
        // CONTINUE, so it never stops the controller.
        if (this.getWingsTicks() > 0) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("wings", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        }
        return PlayState.CONTINUE;
    }

    /**
     * One factory per entity, created with the instance and returned on every getFactory call.
     */
    AnimationFactory manager = new AnimationFactory(this);
    @Override
    public AnimationFactory getFactory() {
        return manager;
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Returns null for any partner, so no offspring object is produced.
        return null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Counts the wing run down by one per tick and stops at 0; the 60 set by the goal reaches
        // 0 after 60 ticks.
        if (this.getWingsTicks() > 0) {
            this.setWingsTicks(this.getWingsTicks() - 1);
        }
    }

    /**
     * Wing goal: it may start only while the counter is 0 and a 1-in-100 roll succeeds, keeps
     * running while the counter is above 0, and clears the counter when it stops.
     */
    class ShakeWingsGoal extends Goal {

        @Override
        public boolean m_8036_() {
            // With one roll per check, an idle beetle starts a run on average once in 100 checks.
            return AmberBeetleEntity.this.getWingsTicks() == 0 && AmberBeetleEntity.this.f_19796_.nextInt(100) == 0;
        }

        @Override
        public boolean m_8045_() {
            return AmberBeetleEntity.this.getWingsTicks() > 0;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            // Sets the run length only; the counting down happens in the entity tick, not in this
            // goal.
            AmberBeetleEntity.this.setWingsTicks(60);
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
            // Forcing 0 here means that a goal ended early by the selector also ends the wing
            // animation at once.
            AmberBeetleEntity.this.setWingsTicks(0);
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            // Runs on every tick the goal is active, which is every tick of the wing run.
            AmberBeetleEntity.this.m_21573_().m_26573_();
        }
    }
}
