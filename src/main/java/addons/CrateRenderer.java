package addons;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.ChestRenderer;

public class CrateRenderer extends ChestRenderer<WoodChestBlockEntity> {
    public CrateRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }
}
