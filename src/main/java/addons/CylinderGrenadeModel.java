package addons;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class CylinderGrenadeModel {
    public static LayerDefinition createBodyLayer() {
        return ModModelLayers.box(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 16, 16);
    }
}
