package addons;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FlyRenderer extends BoxRenderer<FlyEntity> {
    public FlyRenderer(EntityRendererProvider.Context context) {
        super(context, ModModelLayers.FLY, "fly");
    }
}
