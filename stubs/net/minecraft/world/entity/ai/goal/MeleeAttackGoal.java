// Stand-in for MeleeAttackGoal
package net.minecraft.world.entity.ai.goal;

public record MeleeAttackGoal(Object mob, double speed, boolean followUnseen) {}
