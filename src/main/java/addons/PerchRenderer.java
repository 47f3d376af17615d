package addons;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PerchRenderer extends BoxRenderer<PerchEntity> {
    public PerchRenderer(EntityRendererProvider.Context context) {
        super(context, ModModelLayers.PERCH, "perch");
    }
}
