// Stand-in for GeckoLib 3: only the members this mod calls.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> dataById = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    // First use of an id creates its data and lets the animatable register its controllers.
    public AnimationData getOrCreateAnimationData(int uniqueId) {
        return this.dataById.computeIfAbsent(uniqueId, id -> {
            var data = new AnimationData();
            this.animatable.registerControllers(data);
            return data;
        });
    }
}
