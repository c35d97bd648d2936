// Stand-in for Minecraft's TargetingConditions (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    public static final TargetingConditions f_26872_ = m_148352_();

    private final boolean isCombat;
    private double range = -1.0D;
    private boolean checkLineOfSight = true;
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) { this.isCombat = isCombat; }

    public static TargetingConditions m_148352_() { return new TargetingConditions(true); }
    public static TargetingConditions m_148353_() { return new TargetingConditions(false); }

    public TargetingConditions m_26883_(double range) { this.range = range; return this; }
    public TargetingConditions m_148355_() { checkLineOfSight = false; return this; }
    public TargetingConditions m_26893_() { return this; }
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) { this.selector = selector; return this; }

    /** test: whether the attacker (null for none) may pick that target. */
    public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target == null || !target.m_6084_() || target.m_5833_()) return false;
        if (selector != null && !selector.test(target)) return false;
        // Minecraft also rejects combat targets the attacker cannot attack or is allied with; the
        // stub skips those checks.
        if (isCombat && target instanceof Player p && (p.m_150110_().f_35934_ || p.m_7500_())) return false;
        if (attacker != null) {
            if (range > 0.0D) {
                // Minecraft first scales the range by the target's visibility; this stub uses the
                // bare range.
                double d = Math.max(range, 2.0D);
                if (attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > d * d) return false;
            }
            if (checkLineOfSight && attacker instanceof Mob mob && !mob.m_21574_().m_148306_(target)) return false;
        }
        return true;
    }
}
