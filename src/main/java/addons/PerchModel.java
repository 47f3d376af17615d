package addons;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class PerchModel {
    public static LayerDefinition createBodyLayer() {
        return ModModelLayers.box(-1.0F, 0.0F, -4.0F, 2.0F, 4.0F, 8.0F, 32, 16);
    }
}
