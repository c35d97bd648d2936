/*
 * Wakes the sleeping golem once it has a valid target. Each call lowers a countdown, switching
 * STATE to -1 for the wakeup clip and later to 0. At STATE 0 the start check fails, because the
 * state is then neither -2 nor -1.
 */
package pelvitix.entity.boss.DarkStoneGolem;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class WakeUpGoal extends Goal {

	private final EntityDarkStoneGolemBoss mob;
	/**
	 * Never reset in the code shown, so the sequence happens once per golem: STATE -1 on the 60th
	 * call and STATE 0 on the 90th.
	 */
	private int timer = 60;

	public WakeUpGoal(EntityDarkStoneGolemBoss mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.mob.getState() == -2 && this.mob.m_5448_() != null
				|| this.mob.getState() == -1 && this.mob.m_5448_() != null) {
			if (!this.mob.m_5448_().m_5833_() && !(this.mob.m_5448_() instanceof Player && ((Player) this.mob.m_5448_()).m_7500_())) {
				return true;
			} else
				return false;
		}
		return false;
	}

	@Override
	public void m_8056_() {
		super.m_8056_();
	}

	@Override
	public void m_8041_() {
		super.m_8041_();
		// Undoes the m_20331_(true) made in the boss constructor.
		this.mob.m_20331_(false);
	}

	@Override
	public void m_8037_() {
		super.m_8037_();

		if (--this.timer <= 0) {
			this.mob.setState(-1);
		}
		if (this.timer <= -30) {
			this.mob.setState(0);
		}
	}
}
