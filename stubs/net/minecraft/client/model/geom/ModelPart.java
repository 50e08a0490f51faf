// Stand-in for ModelPart and PartDefinition
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public class ModelPart extends LinkedHashMap<String, ModelPart> {
    public float f_104203_, f_104204_;
    private final List<float[]> boxes = new ArrayList<>();

    public ModelPart m_171324_(String name) { return get(name); }
    public void m_171599_(String name, List<float[]> cubes, PartPose pose) { put(name, new ModelPart()); get(name).boxes.addAll(cubes); }

    /**
     * Ignores pose, light, overlay and colour, which Minecraft's ModelPart draws with.
     */
    public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        boxes.forEach(box -> buffer.box(box, f_104203_, f_104204_));
        values().forEach(child -> child.m_104306_(pose, buffer, light, overlay, r, g, b, a));
    }
}
