// Stand-in for EntityType
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public record EntityType<T>(String id, Builder<T> builder) {
    public interface Factory<T> { T create(EntityType<T> type, Level level); }

    public T create(Level level) { return builder.factory.create(this, level); }

    @Override public String toString() { return id + " " + builder.category + " " + builder.width + "x" + builder.height; }

    public record Builder<T>(Factory<T> factory, MobCategory category, float width, float height) {
        public static <T> Builder<T> m_20704_(Factory<T> factory, MobCategory category) { return new Builder<>(factory, category, 0.6F, 1.8F); }
        public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, category, width, height); }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(id, this); }
    }
}
