package addons;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation PARACHUTE = create("parachute");
    public static final ModelLayerLocation FLY = create("fly");
    public static final ModelLayerLocation PERCH = create("perch");
    public static final ModelLayerLocation CYLINDER_GRENADE = create("cylinder_grenade");
    public static final ModelLayerLocation FRAG_GRENADE = create("frag_grenade");
    public static final ModelLayerLocation SLIM_GRENADE = create("slim_grenade");
    public static final ModelLayerLocation C4_EXPLOSIVE = create("c4_explosive");

    private static ModelLayerLocation create(String name) {
        return new ModelLayerLocation(new ResourceLocation("tcdeuaddons", name), "main");
    }

    // A model of one box, the plain shape the mod's entities are drawn with.
    public static LayerDefinition box(float x, float y, float z, float width, float height, float depth, int textureWidth, int textureHeight) {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(x, y, z, width, height, depth), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, textureWidth, textureHeight);
    }
}
