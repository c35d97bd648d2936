/*
 * Runs the golem's charged pull-and-blast attack by lowering ATTACKTIMER by one on each call of
 * m_8037_. Its start check gathers visible living entities within 30 blocks, but passes only once
 * the golem is awake and ShootGoal has moved the timer off -999. Starting shares the gathered list
 * with the boss as targetpull and sets the timer to 120. Stopping clears the list and restores
 * -999.
 */
package pelvitix.entity.boss.DarkStoneGolem;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class PullPushAttackGoal extends Goal {
	
	private final EntityDarkStoneGolemBoss mob;
	/**
	 * Keeps entities whose m_6084_ is true and drops any dark stone golem boss, so the golem never
	 * lists itself.
	 */
	private static final Predicate<Entity> NO_GOLEM_AND_ALIVE = (p_33303_) -> {
		return p_33303_.m_6084_() && !(p_33303_ instanceof EntityDarkStoneGolemBoss);
	};
	private List<LivingEntity> target = new ArrayList<LivingEntity>();
	
	public PullPushAttackGoal(EntityDarkStoneGolemBoss mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET, Goal.Flag.LOOK));
	}
	
	@Override
	public boolean m_8036_() {
		// After a start this list is also mob.targetpull, so clearing it here empties that field
		// too.
		this.target.clear();
		if (this.mob.m_5448_() != null) {
			// A current target that fails the m_5833_/m_7500_ filter cancels the check; no target
			// at all lets the scan run.
			if (!this.mob.m_5448_().m_5833_() && !(this.mob.m_5448_() instanceof Player && ((Player) this.mob.m_5448_()).m_7500_())) {
				
			}else return false;
		}
		// Scans the m_142469_ box widened by m_82400_(30D); an entity is kept only if the golem's
		// m_21574_ reports it visible.
		for (LivingEntity l : mob.f_19853_.m_6443_(LivingEntity.class, this.mob.m_142469_().m_82400_(30D),NO_GOLEM_AND_ALIVE)) {
			if (this.mob.m_21574_().m_148306_(l)) {
				this.target.add(l);
				
			}
			// Bails out on the first nearby entity while asleep or waking, or while no attack is
			// armed: ShootGoal arms one by moving the timer off -999.
			if (this.mob.getState() == -2 || this.mob.getState() == -1) return false;
			if (this.mob.getAttackTimer() != -999) continue;
			else return false;
		}
		// With nothing seen, no attack starts even if the timer is armed.
		if (this.target.isEmpty()) {
			return false;
		}
		return true;
	}
	
	@Override
	public void m_8056_() {
		super.m_8056_();
		this.mob.targetpull = this.target;
		this.mob.setAttackTimer(120);
	}
	
	@Override
	public void m_8041_() {
		super.m_8041_();
		this.target.clear();
		this.mob.targetpull.clear();
		this.mob.setAttackTimer(-999);
	}
	
	@Override
	public void m_8037_() {
		super.m_8037_();
		// Phases from 120: TEXTURE 1 and facing the target while the timer is 0 or above; STATE 2
		// at 15; TEXTURE 0 at 0, when the boss's blast fires; STATE 0 at -15. The value then keeps
		// dropping to -121, and the following call snaps it to -999.
		if (this.mob.getAttackTimer() >= 0) {
			if (this.mob.m_5448_() != null) this.mob.m_21563_().m_24960_(this.mob.m_5448_(), 30.0F, 30.0F);
			this.mob.setTexture(1);
		}
		if (this.mob.getAttackTimer() == 15) {
			this.mob.setState(2);
		}
		if (this.mob.getAttackTimer() == 0) {
			this.mob.setTexture(0);
		}
		if (this.mob.getAttackTimer() == -15) {
			this.mob.setState(0);
		}
		if (this.mob.getAttackTimer() >= -120) {
			this.mob.setAttackTimer(this.mob.getAttackTimer() - 1);
		}else {
			this.mob.setAttackTimer(-999);
		}
	}
}
