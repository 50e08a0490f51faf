// Stand-in for Mob and its PathNavigation
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends Entity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    public Entity target;
    public boolean moving;

    protected Mob(Level level) { super(level); if (!level.f_46443_) m_8099_(); }

    protected void m_8099_() {}
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
    /**
     * Returns the mob itself, not a separate PathNavigation.
     */
    public Mob m_21573_() { return this; }
    public void m_26573_() { moving = false; }
    public Entity m_5448_() { return target; }
}
