// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final Supplier<ModelPart> root;

    public LayerDefinition(Supplier<ModelPart> root) {
        this.root = root;
    }

    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(() -> mesh.m_171576_().m_171583_(textureWidth, textureHeight));
    }

    public ModelPart m_171564_() {
        return root.get();
    }
}
