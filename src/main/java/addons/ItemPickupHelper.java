package addons;

import com.craftingdead.core.world.entity.extension.PlayerExtension;

import java.util.Optional;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ItemPickupHelper {

    public static double getReach() {
        return ConfigOptions.config.pickupItemEntityRange.get();
    }

    /**
     * Returns the closest item entity crossed by the segment from start to end, or null when none
     * is crossed. If start is already inside an item's box, that item wins at once with no hit
     * position.
     */
    public static HitResult findItemEntityHit(final Player player, final Vec3 start, final Vec3 end) {
        final Vec3 direction = end.m_82546_(start);
        HitResult nearest = null;
        // Only entities near the player's box, extended along the whole segment, are tested, so
        // items far off the ray are skipped.
        for (final Entity entity : player.f_19853_.m_45933_(player, player.m_142469_()
                .m_82363_(direction.m_7096_(), direction.m_7098_(), direction.m_7094_()))) {
            if (entity instanceof ItemEntity) {
                // The 0.1 margin makes small item boxes easier to hit.
                final AABB box = entity.m_142469_().m_82400_(0.1D);
                final Optional<Vec3> hitPosition = box.m_82371_(start, end);
                if (hitPosition.isPresent()
                        && (nearest == null || start.m_82557_(hitPosition.get()) < start.m_82557_(nearest.m_82450_()))) {
                    nearest = new EntityHitResult(entity, hitPosition.get());
                }
                if (box.m_82390_(start)) {
                    return new EntityHitResult(entity);
                }
            }
        }
        return nearest;
    }

    /**
     * Returns the item the player is looking at within the configured reach, or null.
     */
    public static ItemEntity getLookedItem(final Player player, final float partialTick) {
        final Vec3 eyePosition = player.m_20299_(partialTick);
        final Vec3 lookVector = player.m_20252_(partialTick);
        final Vec3 lookEnd = eyePosition.m_82549_(lookVector.m_82490_(getReach()));
        final BlockHitResult blockHit = player.f_19853_.m_45547_(new ClipContext(eyePosition,
                lookEnd,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player));
        // The search stops at the first solid block, so items behind walls cannot be picked.
        // Fluids do not stop it.
        final Vec3 itemEnd = blockHit.m_6662_() != HitResult.Type.MISS ? blockHit.m_82450_() : lookEnd;
        final HitResult hit = findItemEntityHit(player, eyePosition, itemEnd);
        if (hit instanceof final EntityHitResult entityHit && entityHit.m_82443_() instanceof final ItemEntity item) {
            return item;
        }
        return null;
    }

    /**
     * Does nothing client-side, while handcuffed, while the parachute effect is active, or when
     * the item is neither on the ground nor in water.
     */
    public static void tryPickUp(final PlayerExtension<?> playerExtension, final ItemEntity itemEntity) {
        if (playerExtension.entity().f_19853_.m_5776_()
                || playerExtension.isHandcuffed()
                || playerExtension.entity().m_21023_(MobEffectRegistry.PARACHUTE.get())
                || (!itemEntity.m_20096_() && !itemEntity.m_20069_())) {
            return;
        }

        final ItemStack stack = itemEntity.m_32055_();
        // The copy keeps the original count for the stat, because a successful add may shrink the
        // stack.
        final ItemStack copy = stack.m_41777_();
        if (playerExtension.entity().m_150109_().m_36054_(stack)) {
            playerExtension.entity().m_6278_(Stats.f_12984_.m_12902_(copy.m_41720_()), copy.m_41613_());
            playerExtension.entity().m_21053_(itemEntity);
            playerExtension.level().m_6263_(
                    null,
                    playerExtension.entity().m_20185_(),
                    playerExtension.entity().m_20186_(),
                    playerExtension.entity().m_20189_(),
                    SoundEvents.f_12019_,
                    SoundSource.PLAYERS,
                    0.2F,
                    ((playerExtension.entity().m_21187_().nextFloat()
                            - playerExtension.entity().m_21187_().nextFloat()) * 1.4F) + 2.0F);
            // A partial add leaves the remainder on the ground. The entity is removed only when
            // the whole stack was taken.
            if (stack.m_41619_()) {
                itemEntity.m_146870_();
            }
        }
    }
}
