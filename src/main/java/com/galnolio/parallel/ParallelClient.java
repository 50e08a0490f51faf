/*
 * Client-only setup that builds one two-part model shared by all three stalker types and binds
 * each type to its own texture file. Both handlers listen on the mod bus. layers() registers the
 * mesh under STALKER_LAYER, and each StalkerRenderer later bakes its model from that same layer,
 * so the layer must be registered before renderers are created. The model turns only the head from
 * the yaw and pitch it is given, and draws the whole part tree in one call.
 */
package com.galnolio.parallel;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Stalker models: one shared body, one renderer binding per texture. Registered on the MOD bus;
 * client-side only.
 */
@Mod.EventBusSubscriber(modid = Parallel.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ParallelClient {

    /**
     * One layer, "parallel:stalker" with variant "main", shared by every renderer below.
     */
    static final ModelLayerLocation STALKER_LAYER =
            new ModelLayerLocation(new ResourceLocation(Parallel.MOD_ID, "stalker"), "main");

    @SubscribeEvent
    public static void layers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The mesh from body() is wrapped with the ints 64 and 64 into the definition that
        // StalkerRenderer's context bakes.
        event.registerLayerDefinition(STALKER_LAYER, () -> LayerDefinition.m_171565_(body(), 64, 64));
    }

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        // Only the texture name differs between types. QUAD resolves to
        // parallel:textures/entity/quad_passive.png, BIPED to biped.png and WINDOW to
        // window_stalk.png.
        event.registerEntityRenderer(Parallel.QUAD.get(),
                ctx -> new StalkerRenderer<>(ctx, "quad_passive"));
        event.registerEntityRenderer(Parallel.BIPED.get(),
                ctx -> new StalkerRenderer<>(ctx, "biped"));
        event.registerEntityRenderer(Parallel.WINDOW.get(),
                ctx -> new StalkerRenderer<>(ctx, "window_stalk"));
    }

    private static MeshDefinition body() {
        var mesh = new MeshDefinition();
        var root = mesh.m_171576_();
        // The "body" and "head" names must match the string lookups in StalkerModel, or those
        // lookups would find no part. The body uses offsets 0,0 and the head 0,20.
        root.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-4.0F, -8.0F, -2.0F, 8.0F, 16.0F, 4.0F), PartPose.f_171404_);
        root.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 20).m_171481_(-4.0F, -16.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.f_171404_);
        return mesh;
    }

    static class StalkerModel<T extends Parallel.Stalker> extends EntityModel<T> {
        private final ModelPart root;

        StalkerModel(ModelPart root) {
            this.root = root;
        }

        @Override
        public void m_6973_(T entity, float limbSwing, float limbSwingAmount,
                              float ageInTicks, float netHeadYaw, float headPitch) {
            // degrees to radians
            root.m_171324_("head").f_104204_ = netHeadYaw * 0.017453292F;
            // Same factor for pitch; for example, -30 becomes about -0.5236.
            root.m_171324_("head").f_104203_ = headPitch * 0.017453292F;
        }

        @Override
        public void m_7695_(PoseStack poseStack,
                                   VertexConsumer buffer,
                                   int packedLight, int packedOverlay,
                                   float red, float green, float blue, float alpha) {
            // All arguments, including color and alpha, go straight to the root part, so the body
            // and head are drawn together with the same values.
            root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    static class StalkerRenderer<T extends Parallel.Stalker> extends MobRenderer<T, StalkerModel<T>> {
        private final String texture;

        StalkerRenderer(EntityRendererProvider.Context context, String texture) {
            // The model is baked from STALKER_LAYER through the context, and 0.5F is passed on to
            // MobRenderer.
            super(context, new StalkerModel<>(context.m_174023_(STALKER_LAYER)), 0.5F);
            this.texture = texture;
        }

        @Override
        public ResourceLocation m_5478_(T entity) {
            // A new location is built from the stored name on every call, for example
            // "textures/entity/biped.png" in the parallel namespace.
            return new ResourceLocation(Parallel.MOD_ID, "textures/entity/" + texture + ".png");
        }
    }
}
