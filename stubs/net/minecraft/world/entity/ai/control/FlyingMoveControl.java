// Stand-in for Minecraft's FlyingMoveControl (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
    private final boolean hoversInPlace;

    /**
     * maxTurn is ignored here; Minecraft uses it to limit the pitch change per tick.
     */
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.hoversInPlace = hoversInPlace;
    }

    /** Flies straight toward the wanted position without gravity, at speed × FLYING_SPEED in the air. */
    @Override
    public void m_8126_() {
        if (f_24981_ == Operation.MOVE_TO) {
            f_24981_ = Operation.WAIT;
            f_24974_.m_20242_(true);
            double dx = f_24975_ - f_24974_.m_20185_(), dy = f_24976_ - f_24974_.m_20186_(), dz = f_24977_ - f_24974_.m_20189_();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
                f_24974_.m_21567_(0.0F);
                f_24974_.m_21564_(0.0F);
                return;
            }
            float speed = (float) (f_24978_ * f_24974_.m_21133_(f_24974_.f_19861_ ? Attributes.f_22279_ : Attributes.f_22280_));
            double horiz = Math.sqrt(dx * dx + dz * dz);
            if (horiz > 1.0E-4D) f_24974_.m_146922_((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F);
            f_24974_.m_7910_((float) Math.min(horiz, speed));
            // Clamped to the remaining height; Minecraft sets the full plus or minus speed.
            f_24974_.m_21567_((float) (dy > 0.0D ? Math.min(dy, speed) : Math.max(dy, -speed)));
        } else {
            if (!hoversInPlace) f_24974_.m_20242_(false);
            f_24974_.m_21567_(0.0F);
            f_24974_.m_21564_(0.0F);
        }
    }
}
