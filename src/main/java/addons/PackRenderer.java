package addons;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class PackRenderer extends AmmoBoxRenderer<WaterPumpBlockEntity> {
    public PackRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }
}
