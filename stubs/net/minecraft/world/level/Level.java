// Stand-in for Level
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level extends ArrayList<Entity> {
    public final boolean f_46443_;

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        // Tests positions only, not bounding boxes as Minecraft does.
        return stream().filter(e -> type.isInstance(e) && box.contains(e.x, e.y, e.z)).map(type::cast).filter(filter).toList();
    }
}
