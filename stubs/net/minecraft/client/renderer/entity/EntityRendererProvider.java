// Stand-in for EntityRendererProvider
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public interface EntityRendererProvider<T> {
    MobRenderer create(Context context);

    class Context extends HashMap<Object, Supplier<LayerDefinition>> {
        /**
         * Returns the stored mesh unbaked; Minecraft bakes a new ModelPart.
         */
        public ModelPart m_174023_(Object layer) { return get(layer).get().mesh(); }
    }
}
