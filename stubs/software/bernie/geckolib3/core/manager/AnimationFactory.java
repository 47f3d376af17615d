// Stand-in for GeckoLib 3: only the members this mod calls.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

}
