// Stand-in for GeckoLib 3: only the members this mod calls.
package software.bernie.geckolib3.core.manager;

// Per-instance animation state; this mod registers no controllers, so it holds nothing.
public class AnimationData {
}
