// Stand-in for Entity and LivingEntity: nothing blocks sight
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    public double x, y, z;
    private final Level level;
    private boolean removed;

    /**
     * Joins its level here; Minecraft entities join only when added.
     */
    public Entity(Level level) { this.level = level; level.add(this); }

    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public boolean m_6084_() { return !removed; }
    public void m_146870_() { removed = true; }
    public boolean m_6094_() { return true; }
    public boolean m_142582_(Entity other) { return other.level == level; }
    public void m_8119_() {}
}
