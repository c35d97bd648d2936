/*
 * A stationary boss whose fight is driven by three synced integers: STATE picks the body
 * animation, TEXTURE holds an index the goals set to 0, 1 or 2, and ATTACKTIMER runs a
 * charge-then-blast attack. The golem starts at STATE -2; WakeUpGoal moves it through -1 to 0.
 * ShootGoal then fires projectiles on a cooldown and may arm ATTACKTIMER, which PullPushAttackGoal
 * counts down. While the timer is positive, each call of m_8119_ pulls nearby entities inward, and
 * at zero those within 3 blocks are knocked back and hit. The boss bar follows the
 * m_21223_/m_21233_ ratio.
 */
package pelvitix.entity.boss.DarkStoneGolem;

import pelvitix.entity.EntityDarkStoneMagicProjectile;
import pelvitix.entity.EntityInit;
import pelvitix.entity.MageEntity;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.mod.ColorUtil;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityDarkStoneGolemBoss extends Monster implements IAnimatable {

	/**
	 * STATE values used: -2 sleep, -1 wakeup, 0 no body clip, 1 attack, 2 ground_attack;
	 * animationPredicate maps each to its clip.
	 */
	protected static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityDarkStoneGolemBoss.class, EntityDataSerializers.f_135028_);
	/**
	 * Set to 2 on every ShootGoal tick, 1 while the pull attack's timer is non-negative, and 0
	 * when ShootGoal stops or the timer reaches 0.
	 */
	protected static final EntityDataAccessor<Integer> TEXTURE = SynchedEntityData.m_135353_(EntityDarkStoneGolemBoss.class, EntityDataSerializers.f_135028_);
	/**
	 * Counts from 120 down past 0 to -121 under PullPushAttackGoal, then snaps to -999; positive
	 * means charging, 0 is the blast moment.
	 */
	protected static final EntityDataAccessor<Integer> ATTACKTIMER = SynchedEntityData.m_135353_(EntityDarkStoneGolemBoss.class, EntityDataSerializers.f_135028_);
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);
	/**
	 * Receives the very list object PullPushAttackGoal fills, so clearing either one empties both.
	 */
	public List<LivingEntity> targetpull = new ArrayList<LivingEntity>();
	
	public EntityDarkStoneGolemBoss(EntityType<? extends Monster> p_33002_, Level p_33003_) {
		super(p_33002_, p_33003_);
		// Only WakeUpGoal.m_8041_ sets this back to false in the code shown.
		this.m_20331_(true);
	}
	
	@Override
	protected MovementEmission m_142319_() {
		return MovementEmission.NONE;
	}
	
	@Override
	public void m_6457_(ServerPlayer p_31483_) {
		super.m_6457_(p_31483_);
		// Each player passed here goes to bossInfo.m_6543_, mirrored by m_6452_ below handing
		// players to m_6539_.
		this.bossInfo.m_6543_(p_31483_);
	}

	@Override
	public void m_6452_(ServerPlayer p_31488_) {
		super.m_6452_(p_31488_);
		this.bossInfo.m_6539_(p_31488_);
	}
	
	// The golem cannot be knocked back
	@Override
	public void m_147240_(double p_147241_, double p_147242_, double p_147243_) {
	}
	
	// The golem never moves from its place
	@Override
	public void m_6478_(MoverType p_19973_, Vec3 p_19974_) {

	}
	
	public ServerBossEvent getBossInfo() {
		return this.bossInfo;
	}
	
	/**
	 * Navigation installed by m_6037_ whose path finder is built around GolemNodeEvaluator.
	 */
	static class GolemNavigation extends GroundPathNavigation {

		public GolemNavigation(Mob mob, Level level) {
			super(mob, level);
		}

		@Override
		protected PathFinder m_5532_(int p_77495_1_) {
			// The evaluator is stored in f_26508_ before the PathFinder is built with it, so the
			// field and the finder share one instance.
			this.f_26508_ = new GolemNodeEvaluator();
			return new PathFinder(f_26508_, p_77495_1_);
		}
	}

	static class GolemNodeEvaluator extends WalkNodeEvaluator {
		@Override
		protected BlockPathTypes m_6603_(BlockGetter level, boolean b1, boolean b2, BlockPos pos, BlockPathTypes type) {
			// Returns exactly what WalkNodeEvaluator computes, so path typing matches a plain
			// walker's.
			return super.m_6603_(level, b1, b2, pos, type);
		}
	}

	public static AttributeSupplier.Builder registerAttributes() {
		// Four base values, 300, 0.35, 5 and 35, against 20, 0.5, 1 and 25 for the small golems.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 300D).m_22268_(Attributes.f_22279_, 0.35D).m_22268_(Attributes.f_22281_, 5D).m_22268_(Attributes.f_22277_, 35.0D);
	}

	/**
	 * Constant answer; the overrides of m_6573_, m_6063_ and m_21532_ below likewise ignore state.
	 */
	@Override
	protected boolean m_8028_() {
		return false;
	}
	
	protected void m_8099_() {
        // ShootGoal and PullPushAttackGoal coordinate only through ATTACKTIMER: ShootGoal starts
        // only while it is negative, the pull goal only while it is off -999.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WakeUpGoal(this));
        this.f_21345_.m_25352_(2, new ShootGoal(this, 30, 60));
        this.f_21345_.m_25352_(4, new PullPushAttackGoal(this));
        // Two target goals: HurtByTargetGoal at 1 and NearestAttackableTargetGoal for Player at 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	protected PathNavigation m_6037_(Level p_33348_) {
		return new EntityDarkStoneGolemBoss.GolemNavigation(this, p_33348_);
	}
	
	@Override
	public boolean m_6573_(Player p_21418_) {
		return false;
	}
	
	@Override
	public boolean m_6063_() {
		return false;
	}
	
	@Override
	public void m_8119_() {
		super.m_8119_();
		// Skipped entirely at -2 and -1, so neither pull nor blast acts before the golem has
		// woken.
		if (this.getState() != -1 && this.getState() != -2) {
			for (Entity entity : f_19853_.m_6907_()) {
				double distance = this.m_20182_().m_82554_(entity.m_20182_());
				// While the attack is charging, players around are pulled towards the golem
				if (this.getAttackTimer() > 0) {
					if (!entity.m_5833_() && !((Player) entity).m_7500_()) {
						if (f_19853_.m_5776_()) {
							// Unit vector from entity to golem scaled by 0.8^(0.6·distance): at 5
							// blocks the factor is 0.8^3 ≈ 0.51, at 10 it is about 0.26, so
							// farther entities are pulled more weakly.
							Vec3 pull = this.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
							pull = pull.m_82490_(Math.pow(0.8, (distance*1.5) / (2.5)));
							// Acts only between 3 and 30 blocks, and only while m_82556_ of the
							// entity's m_20184_ is under 2; each component is bounded to -1..1
							// through Mth.m_14008_.
							if (distance > 3 && distance < 30) {
								if (entity.m_20184_().m_82556_() < 2D) {
									entity.m_20334_(
											Mth.m_14008_(pull.f_82479_, -1, 1), Mth.m_14008_(pull.f_82480_, -1, 1), Mth.m_14008_(pull.f_82481_, -1, 1));
								}
							}
						}
					}
				}
				// When the attack is released, close players are pushed away and hit
				if (this.getAttackTimer() == 0) {
					// Uses the same 3-block bound below which the pull stops acting.
					if (distance < 3) {
						this.strongKnockback(entity);
						this.m_7327_(entity);
					}
				}
			}
		}
	}
	
	/**
	* Updates the progress bar values.
	*/
	public void m_8107_() {
		super.m_8107_();
		// The ratio m_21223_ / m_21233_ is pushed to the bar on every call.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}
	
	@Override
	public boolean m_21532_() {
		return true;
	}
	
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Starts at -2, the state WakeUpGoal waits for and m_8119_ skips.
		this.f_19804_.m_135372_(STATE, -2);
		this.f_19804_.m_135372_(TEXTURE, 0);
		// -999 marks that no pull/push attack is running; PullPushAttackGoal starts only once
		// ShootGoal has moved it off this value.
		this.f_19804_.m_135372_(ATTACKTIMER, -999);
	}

	public int getState() {
		return this.f_19804_.m_135370_(STATE);
	}
	
	public int getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}
	
	public int getAttackTimer() {
		return this.f_19804_.m_135370_(ATTACKTIMER);
	}
	
	public void setState(int state) {
		this.f_19804_.m_135381_(STATE, state);
	}
	public void setTexture(int texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}
	public void setAttackTimer(int time) {
		this.f_19804_.m_135381_(ATTACKTIMER, time);
	}
	
	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "animController", 1.0F, this::animationPredicate));
		data.addAnimationController(new AnimationController(this, "coreController", 1.0F, this::animationCorePredicate));
	}

	private PlayState animationPredicate(AnimationEvent<EntityDarkStoneGolemBoss> event) {
		// Chained STATE checks: -2 loops sleep, -1 plays wakeup without looping, 1 attack, 2
		// ground_attack; 0 or any other value stops this controller.
		if (this.f_19804_.m_135370_(STATE) == -2) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("sleep"));
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(STATE) == -1) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("wakeup", false));
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(STATE) == 1) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack"));
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(STATE) == 2) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("ground_attack"));
			return PlayState.CONTINUE;
		}

		return PlayState.STOP;
	}
	
	private PlayState animationCorePredicate(AnimationEvent<EntityDarkStoneGolemBoss> event) {
		// Separate controller: coreidle is set for every state except -2, and CONTINUE is returned
		// even while asleep.
		if (this.f_19804_.m_135370_(STATE) != -2) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("coreidle"));
		}
		return PlayState.CONTINUE;
	}
	
	AnimationFactory manager = new AnimationFactory(this);
	
	public void strongKnockback(Entity pTarget) {
		// Horizontal offset divided by its squared length, times 4: a target 2 blocks east gets
		// 2/4·4 = 2, one block east gets 4, so closer targets are thrown harder. The 0.001 floor
		// prevents division by zero at equal x and z. The vertical part is a fixed 0.2.
		double d0 = pTarget.m_20185_() - this.m_20185_();
		double d1 = pTarget.m_20189_() - this.m_20189_();
		double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
		pTarget.m_5997_(d0 / d2 * 4.0D, 0.2D, d1 / d2 * 4.0D);
	}
	
	@Override
	public AnimationFactory getFactory() {
		return this.manager;
	}
	
	@Override
	public boolean m_6469_(DamageSource p_21016_, float p_21017_) {
		// Damage whose m_7640_ is an AbstractArrow is refused with false before the parent sees
		// it; all other damage goes to super unchanged.
		if (p_21016_.m_7640_() instanceof AbstractArrow) {
			return false;
		}else {
			return super.m_6469_(p_21016_, p_21017_);
		}
	}

	/**
	 * Ranged attack on a countdown from baseCooldown: STATE returns to 0 at 53, the attack clip
	 * starts at 15, and a projectile fires at 0 if the target is in range and visible.
	 */
	class ShootGoal extends Goal {

		private final EntityDarkStoneGolemBoss mob;
		private LivingEntity target;
		private int cooldown = -1;
		private final int baseCooldown;
		private int seeTime;
		private final float maxAttackDistance;

		public ShootGoal(EntityDarkStoneGolemBoss mob, float maxDistance, int baseCooldown) {
			this.mob = mob;
			this.baseCooldown = baseCooldown;
			// Stored squared so it compares directly with distanceSq: 30 becomes 900.
			this.maxAttackDistance = maxDistance * maxDistance;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity tar = this.mob.m_5448_();
			// Refused while ATTACKTIMER is 0 or above, i.e. while a pull attack charges or blasts;
			// -999 and the post-blast negatives pass.
			if (this.mob.getAttackTimer() >= 0) {
				return false;
			}
			if (tar == null) {
				return false;
			} else {
				// Targets with m_5833_ true, or Players with m_7500_ true, are refused;
				// PullPushAttackGoal and WakeUpGoal apply the same filter.
				if (!tar.m_5833_() && !(tar instanceof Player && ((Player) tar).m_7500_())) {
					this.target = tar;
					return true;
				}
				return false;
			}
		}

		@Override
		public void m_8056_() {
			super.m_8056_();
			// Paired with m_21561_(false) in m_8041_.
			this.mob.m_21561_(true);
		}

		@Override
		public void m_8041_() {
			super.m_8041_();
			// Cooldown goes back to -1, which the next run's first call turns into a fresh
			// baseCooldown wait.
			this.mob.setState(0);
			this.mob.m_21561_(false);
			this.target = null;
			this.seeTime = 0;
			this.cooldown = -1;
			this.mob.setTexture(0);
		}

		@Override
		public void m_8037_() {

			// Set on every call, so TEXTURE stays 2 for as long as this goal runs.
			this.mob.setTexture(2);
			double distanceSq = this.mob.m_20275_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());
			boolean targetIsVisible = this.mob.m_21574_().m_148306_(this.target);

			if (targetIsVisible) {
				++this.seeTime;
			} else {
				this.seeTime = 0;
			}
			this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);

			// Trace with baseCooldown 60: -1 becomes -2 and resets to 60; later calls reach 53
			// (STATE 0), 15 (STATE 1 plus the chances below) and 0 (shot). The next call gives -1
			// and resets to 60, so one cycle takes 61 calls.
			if (--this.cooldown == 0) {
				if (distanceSq > this.maxAttackDistance || !targetIsVisible) {
					return;
				}
				// The projectile is built only when f_19853_.f_46443_ is false.
				if (!this.mob.f_19853_.f_46443_) {
					Vec3 projPos = this.mob.m_20182_();
					EntityDarkStoneMagicProjectile pro = new EntityDarkStoneMagicProjectile(EntityInit.DARKSTONEMAGICPROJECTILE.get(), EntityDarkStoneGolemBoss.this.f_19853_,
							ColorUtil.packColor(0, 0, 238, 255));
					pro.m_36781_(7);
					pro.m_5602_(this.mob);
					pro.m_6034_(projPos.f_82479_, projPos.f_82480_ + 1.5, projPos.f_82481_);

					double d0 = this.target.m_20185_() - this.mob.m_20185_();
					// Vertical aim runs from the projectile's start to m_20227_(1/3) of the
					// target, plus 0.175 per block of horizontal distance to arc the shot; a
					// target 20 blocks away adds 3.5.
					double d1 = this.target.m_20227_(0.3333333333333333D) - pro.m_20186_();
					double d2 = this.target.m_20189_() - this.mob.m_20189_();
					double d3 = Math.sqrt(d0 * d0 + d2 * d2);
					pro.m_6686_(d0, d1 + d3 * 0.17499999701976776D, d2, 2.12F, 0.1F);
					EntityDarkStoneGolemBoss.this.f_19853_.m_7967_(pro);
				}
			} else if (this.cooldown == 15) {
				// A 1-in-6 chance arms ATTACKTIMER at 120, which makes this goal's start check
				// fail and lets PullPushAttackGoal's pass.
				if (this.mob.f_19796_.nextInt(6) == 0) {
					this.mob.setAttackTimer(120);
				}
				// Occasionally summon two frost mages on opposite sides of the golem
				if (this.mob.f_19796_.nextInt(13) == 0) {
					ItemStack it = new ItemStack(ModItems.WATER_IRON_WAND.get());
					ItemWand.addSpell(it, new ItemStack(ModItems.FROSTSHOOT.get()));
					ItemWand.setSpell(it, ModItems.FROSTSHOOT.get().getSpellId());

					// Offsets of 4 to 6 blocks on both x and z (nextInt(3) yields 0–2): positive
					// for the first mage, negative for the second, at the golem's height.
					Vec3 pos = new Vec3(this.mob.m_20185_() + 4 + this.mob.f_19796_.nextInt(3), this.mob.m_20186_(), this.mob.m_20189_() + 4 + this.mob.f_19796_.nextInt(3));
					MageEntity mage = new MageEntity(EntityInit.MAGE.get(), EntityDarkStoneGolemBoss.this.f_19853_);
					mage.m_21008_(InteractionHand.MAIN_HAND, it);
					mage.m_146884_(pos);
					EntityDarkStoneGolemBoss.this.f_19853_.m_7967_(mage);
					
					Vec3 pos2 = new Vec3(this.mob.m_20185_() -4 - this.mob.f_19796_.nextInt(3), this.mob.m_20186_(), this.mob.m_20189_() - 4 - this.mob.f_19796_.nextInt(3));
					MageEntity mage2 = new MageEntity(EntityInit.MAGE.get(), EntityDarkStoneGolemBoss.this.f_19853_);
					mage2.m_21008_(InteractionHand.MAIN_HAND, it.m_41777_());
					mage2.m_146884_(pos2);
					EntityDarkStoneGolemBoss.this.f_19853_.m_7967_(mage2);

					// Resetting here skips this cycle's shot; STATE still becomes 1 below and
					// returns to 0 when the count reaches 53.
					this.cooldown = this.baseCooldown;
				}
				this.mob.setState(1);
			} else if (this.cooldown == 53) {
				this.mob.setState(0);
			} else if (this.cooldown < 0) {
				this.cooldown = this.baseCooldown;
			}
		}
	}
}
