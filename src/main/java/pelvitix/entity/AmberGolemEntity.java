/*
 * Hostile melee mob whose swing is timed by a synced ATTACK_TICKS counter. When the target is
 * within reach, AttackGoal's m_6739_ sets the counter to 30, and the entity tick counts it down by
 * one. AttackGoal's m_8037_ deals the hit only when the counter reads 22, and the GeckoLib
 * predicate plays "attack" while it is above 0. Targeting picks the nearest Player, and the goal
 * drops a target that is null, fails m_6084_, or is a player for which m_5833_ or m_7500_ holds.
 */
package pelvitix.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class AmberGolemEntity extends Monster implements IAnimatable {

    /**
     * Ticks left in the current swing; 0 means no swing is running, and only at 0 can a new one
     * begin.
     */
    public static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.m_135353_(AmberGolemEntity.class, EntityDataSerializers.f_135028_);

    public AmberGolemEntity(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Melee goal at priority 1 with speed modifier 0.5 and false as the last flag; target
        // selection lives on the separate f_21346_ selector.
        this.f_21345_.m_25352_(1, new AttackGoal(this, (double)0.5F, false));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.4D));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    @Override
    public double m_21133_(Attribute attribute) {
        return super.m_21133_(attribute);
    }

    @Override
    public double m_20188_() {
        return super.m_20188_();
    }

    public float getEyeHeightAccess(Pose pPose, EntityDimensions pSize) {
        // Twice the f_20378_ value of the given dimensions, the same result as m_20236_ for
        // callers that already hold the dimensions.
        return pSize.f_20378_ * 2F;
    }

    public float m_20236_(Pose pPose) {
        // Applies the same doubling to the dimensions that m_6972_ returns for the pose.
        return this.m_6972_(pPose).f_20378_ * 2F;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starts at 0 so a new golem can swing at once and shows walk or idle until then.
        f_19804_.m_135372_(ATTACK_TICKS, 0);
    }

    public int getAttackTicks() {
        return this.m_20088_().m_135370_(ATTACK_TICKS);
    }

    public void setAttackTicks(int i) {
        this.m_20088_().m_135381_(ATTACK_TICKS, i);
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

    public static AttributeSupplier.Builder registerAttributes(){
        // Same four attribute values as AmberBeetleEntity.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22281_, 1D)
                .m_22268_(Attributes.f_22277_, 35D);
    }

    private PlayState animationPredicate(AnimationEvent event) {

        // The attack check comes first, so a swing plays even while the golem moves; otherwise
        // moving picks "walk" and standing picks "idle".
        if (this.getAttackTicks() > 0) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", true));
        } else if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        }
        return PlayState.CONTINUE;
    }

    AnimationFactory manager = new AnimationFactory(this);
    @Override
    public AnimationFactory getFactory() {
        return manager;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Counts down by one per tick and stops at 0; a swing set to 30 lasts 30 ticks, and the
        // hit tick comes once it has dropped by 8 to 22.
        if (this.getAttackTicks() > 0) {
            this.setAttackTicks(this.getAttackTicks() - 1);
        }
    }

    class AttackGoal extends MeleeAttackGoal {
        public AttackGoal(PathfinderMob p_25552_, double p_25553_, boolean p_25554_) {
            super(p_25552_, p_25553_, p_25554_);
        }

        @Override
        public boolean m_8036_() {
            return super.m_8036_();
        }

        /**
         * Decides from the target alone, with no distance or path check: false when there is no
         * target or it fails m_6084_, and false for a Player that passes m_5833_ or m_7500_.
         */
        public boolean m_8045_() {
            LivingEntity e = this.f_25540_.m_5448_();
            if (e == null) {
                return false;
            } else if (!e.m_6084_()) {
                return false;
            } else {
                return !(e instanceof Player) || !e.m_5833_() && !((Player)e).m_7500_();
            }
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
        }

        @Override
        public void m_8037_() {

            LivingEntity target = this.f_25540_.m_5448_();
            double d0 = this.m_6639_(target);
            // Prints the counter to standard output on every goal tick.
            System.out.println(AmberGolemEntity.this.getAttackTicks());
            // Damage lands only on the tick the counter equals 22, and only if the squared
            // distance to the target is within the reach from m_6639_; a target out of reach on
            // that tick takes no hit from that swing.
            if(this.f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= d0 && AmberGolemEntity.this.getAttackTicks() == 22) {
                this.f_25540_.m_7327_(target);
                System.out.println("hit");
            }
            super.m_8037_();
        }

        @Override
        protected void m_6739_(LivingEntity p_25557_, double p_25558_) {
            double d0 = this.m_6639_(p_25557_);
            // Starts a swing instead of hitting: when the target is in reach and no swing is
            // running, the counter is set to 30, and the damage comes later from m_8037_.
            if (p_25558_ <= d0 && AmberGolemEntity.this.getAttackTicks() <= 0) {
                AmberGolemEntity.this.setAttackTicks(30);
            }

        }

        protected double m_6639_(LivingEntity p_28970_) {
            // Reach as a squared distance: (own width × 3)² plus the target's width, which is not
            // squared. For an own width of 1.4 and a target width of 0.6 that is 4.2² + 0.6 =
            // 18.24, about 4.27 blocks.
            return (double)(this.f_25540_.m_20205_() * 3.0F * this.f_25540_.m_20205_() * 3.0F + p_28970_.m_20205_());
        }
    }
}
