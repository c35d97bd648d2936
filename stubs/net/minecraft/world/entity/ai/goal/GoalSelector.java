// Stand-in for Minecraft's GoalSelector (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    /** addGoal: lower numbers win a contested flag. */
    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    /** One tick: running goals that can't go on stop, free goals that can start take their flags, running goals tick. */
    public void m_25373_() {
        for (WrappedGoal w : availableGoals)
            if (w.m_7620_() && (anyDisabled(w) || !w.m_8045_())) w.m_8041_();
        lockedFlags.entrySet().removeIf(e -> !e.getValue().m_7620_());
        for (WrappedGoal w : availableGoals) {
            if (w.m_7620_() || anyDisabled(w) || !replaceable(w) || !w.m_8036_()) continue;
            for (Goal.Flag f : w.m_7684_()) {
                WrappedGoal old = lockedFlags.get(f);
                if (old != null) old.m_8041_();
                lockedFlags.put(f, w);
            }
            w.m_8056_();
        }
        for (WrappedGoal w : availableGoals) if (w.m_7620_()) w.m_8037_();
    }

    private boolean anyDisabled(WrappedGoal w) {
        for (Goal.Flag f : w.m_7684_()) if (disabledFlags.contains(f)) return true;
        return false;
    }
    private boolean replaceable(WrappedGoal w) {
        for (Goal.Flag f : w.m_7684_()) {
            WrappedGoal lock = lockedFlags.get(f);
            if (lock != null && !lock.m_26002_(w)) return false;
        }
        return true;
    }
}
