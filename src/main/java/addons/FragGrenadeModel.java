package addons;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class FragGrenadeModel {
    public static LayerDefinition createBodyLayer() {
        return ModModelLayers.box(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, 16, 16);
    }
}
