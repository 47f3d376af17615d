package addons;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;

public class GrenadeRenderers {
    public static <T extends Entity> EntityRendererProvider<T> frag() {
        return context -> new BoxRenderer<>(context, ModModelLayers.FRAG_GRENADE, "frag_grenade");
    }

    public static <T extends Entity> EntityRendererProvider<T> slim() {
        return context -> new BoxRenderer<>(context, ModModelLayers.SLIM_GRENADE, "slim_grenade");
    }

    public static <T extends Entity> EntityRendererProvider<T> cylinder() {
        return context -> new BoxRenderer<>(context, ModModelLayers.CYLINDER_GRENADE, "cylinder_grenade");
    }
}
