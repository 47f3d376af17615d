/*
 * Defines a cancelable Forge event carrying the living-entity extension, the block-place context
 * and the hand involved in a cuboid build. All three fields are fixed in the constructor and
 * exposed through getters. Because of @Cancelable, a listener may cancel the event.
 */
package addons;

import com.craftingdead.core.world.entity.extension.LivingExtension;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class BuildCuboidEvent extends Event
{
    private final LivingExtension<?, ?> livingExtension;
    private final BlockPlaceContext placeContext;
    private final InteractionHand hand;

    public BuildCuboidEvent(LivingExtension<?, ?> livingExtension, BlockPlaceContext placeContext, InteractionHand hand)
    {
        this.livingExtension = livingExtension;
        this.placeContext = placeContext;
        this.hand = hand;
    }

    public LivingExtension<?, ?> getLivingExtension() { return livingExtension; }
    public BlockPlaceContext getPlaceContext() { return placeContext; }
    public InteractionHand getHand() { return hand; }
}
