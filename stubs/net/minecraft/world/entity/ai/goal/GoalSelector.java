// Stand-in for GoalSelector
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector extends TreeMap<Integer, List<Object>> {
    public void m_25352_(int priority, Object goal) { computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }
}
