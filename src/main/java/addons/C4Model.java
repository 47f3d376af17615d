package addons;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class C4Model {
    public static LayerDefinition createBodyLayer() {
        return ModModelLayers.box(-5.0F, 0.0F, -3.0F, 10.0F, 4.0F, 6.0F, 32, 16);
    }
}
