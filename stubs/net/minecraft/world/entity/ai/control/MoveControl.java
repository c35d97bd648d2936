// Stand-in for Minecraft's MoveControl (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }

    protected final Mob f_24974_;
    protected double f_24975_, f_24976_, f_24977_;
    protected double f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) { this.f_24974_ = mob; }

    /** setWantedPosition: next tick the mob steps toward it at speed × MOVEMENT_SPEED. */
    public void m_6849_(double x, double y, double z, double speed) {
        f_24975_ = x;
        f_24976_ = y;
        f_24977_ = z;
        f_24978_ = speed;
        if (f_24981_ != Operation.JUMPING) f_24981_ = Operation.MOVE_TO;
    }

    public void m_8126_() {
        if (f_24981_ == Operation.MOVE_TO) {
            f_24981_ = Operation.WAIT;
            double dx = f_24975_ - f_24974_.m_20185_(), dy = f_24976_ - f_24974_.m_20186_(), dz = f_24977_ - f_24974_.m_20189_();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7D) { f_24974_.m_21564_(0.0F); return; }
            double horiz = Math.sqrt(dx * dx + dz * dz);
            // Yaw snaps straight at the target; Minecraft turns at most 90 degrees a tick.
            if (horiz > 1.0E-4D) f_24974_.m_146922_((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F);
            f_24974_.m_7910_((float) Math.min(horiz, f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
            // Uses a fixed 0.6 rise and no block-shape test; Minecraft uses the mob's step height
            // and checks the block ahead.
            if (dy > 0.6D && horiz < Math.max(1.0F, f_24974_.m_20205_())) {
                f_24974_.m_21569_().m_24901_();
                f_24981_ = Operation.JUMPING;
            }
        } else if (f_24981_ == Operation.JUMPING) {
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
            if (f_24974_.f_19861_) f_24981_ = Operation.WAIT;
        } else {
            f_24974_.m_21564_(0.0F);
        }
    }
}
