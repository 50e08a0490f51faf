// Stand-in for MeshDefinition
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class MeshDefinition extends ModelPart {
    public ModelPart m_171576_() { return this; }
}
