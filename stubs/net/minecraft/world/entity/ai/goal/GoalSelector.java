// Stand-in for Minecraft's GoalSelector (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Stream;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    /** addGoal: lower numbers win a contested flag. */
    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    public void m_25363_(Goal goal) {
        for (WrappedGoal w : availableGoals) if (w.m_26015_() == goal && w.m_7620_()) w.m_8041_();
        availableGoals.removeIf(w -> w.m_26015_() == goal);
    }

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

    public Stream<WrappedGoal> m_25386_() { return availableGoals.stream().filter(WrappedGoal::m_7620_); }
    public Set<WrappedGoal> m_148105_() { return availableGoals; }
    public void m_25355_(Goal.Flag flag) { disabledFlags.add(flag); }
    public void m_25374_(Goal.Flag flag) { disabledFlags.remove(flag); }
    public void m_25360_(Goal.Flag flag, boolean enabled) { if (enabled) m_25374_(flag); else m_25355_(flag); }
}
