// Stand-in for VertexConsumer
package com.mojang.blaze3d.vertex;

public interface VertexConsumer { void box(float[] box, float xRot, float yRot); }
