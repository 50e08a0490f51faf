// Stand-in for LookAtPlayerGoal
package net.minecraft.world.entity.ai.goal;

public record LookAtPlayerGoal(Object mob, Class<?> lookAt, float distance) {}
