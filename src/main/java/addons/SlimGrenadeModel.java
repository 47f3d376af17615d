package addons;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class SlimGrenadeModel {
    public static LayerDefinition createBodyLayer() {
        return ModModelLayers.box(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, 16, 16);
    }
}
