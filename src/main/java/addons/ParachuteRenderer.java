package addons;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ParachuteRenderer extends BoxRenderer<PerchEntity> {
    public ParachuteRenderer(EntityRendererProvider.Context context) {
        super(context, ModModelLayers.PERCH, "perch");
    }
}
