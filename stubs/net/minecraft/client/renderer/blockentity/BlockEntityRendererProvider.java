// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context);

    class Context {
        private final EntityModelSet modelSet;
        private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

        public Context(EntityModelSet modelSet) {
            this.modelSet = modelSet;
        }

        public BlockRenderDispatcher m_173584_() {
            return blockRenderer;
        }

    }
}
