// Stand-in for RandomStrollGoal
package net.minecraft.world.entity.ai.goal;

public record RandomStrollGoal(Object mob, double speed) {}
