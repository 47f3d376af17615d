// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class GoalSelector {
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    // Stops goals that may not continue, starts usable ones whose flags are free or held by a lower priority, ticks the running ones.
    public void m_25373_() {
        for (WrappedGoal w : availableGoals) if (w.m_7620_() && !w.m_8045_()) w.m_8041_();
        lockedFlags.values().removeIf(w -> !w.m_7620_());
        for (WrappedGoal w : availableGoals) {
            if (w.m_7620_()) continue;
            boolean free = w.m_7684_().stream().allMatch(f -> !lockedFlags.containsKey(f) || lockedFlags.get(f).m_26002_(w));
            if (free && w.m_8036_()) {
                for (Goal.Flag f : w.m_7684_()) {
                    WrappedGoal holder = lockedFlags.put(f, w);
                    if (holder != null) holder.m_8041_();
                }
                w.m_8056_();
            }
        }
        for (WrappedGoal w : availableGoals) if (w.m_7620_()) w.m_8037_();
    }

    public Set<WrappedGoal> m_148105_() { return availableGoals; }
}
