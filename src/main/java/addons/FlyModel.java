package addons;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class FlyModel {
    public static LayerDefinition createBodyLayer() {
        return ModModelLayers.box(-1.0F, 0.0F, -1.5F, 2.0F, 2.0F, 3.0F, 16, 16);
    }
}
