package addons;

import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class RemoteDetonatorItem extends Item {
    public RemoteDetonatorItem(Properties properties) {
        super(properties);
    }

    // Sets off every C4 the holder threw within the detonator range.
    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.m_5776_()) {
            return InteractionResultHolder.m_19090_(stack);
        }
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                CuttingSounds.DETONATOR_CLICK.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
        double range = ConfigOptions.config.remoteDetonatorRange.get();
        List<C4ExplosiveEntity> explosives = level.m_6443_(C4ExplosiveEntity.class, player.m_142469_().m_82400_(range),
                c4 -> c4.getThrower() == player && c4.m_20280_(player) <= range * range);
        explosives.forEach(c4 -> c4.setActivated(true));
        return explosives.isEmpty() ? InteractionResultHolder.m_19100_(stack) : InteractionResultHolder.m_19092_(stack, false);
    }
}
