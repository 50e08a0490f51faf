// Stand-in for CubeListBuilder
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;

public class CubeListBuilder extends ArrayList<float[]> {
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
    /**
     * u and v are dropped, unlike Minecraft's builder.
     */
    public CubeListBuilder m_171514_(int u, int v) { return this; }
    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) { add(new float[] {x, y, z, w, h, d}); return this; }
}
