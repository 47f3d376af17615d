package addons;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class C4Renderer extends BoxRenderer<C4ExplosiveEntity> {
    public C4Renderer(EntityRendererProvider.Context context) {
        super(context, ModModelLayers.C4_EXPLOSIVE, "c4_explosive");
    }
}
