/*
 * Defines a block that carries a BaseCenterBlockEntity, records the placing player as its owner,
 * and on use opens that entity to its owner or to any player passing a level-2 permission check;
 * anyone else gets a red error message. Placement writes the owner through setOwnerId, and each
 * later use reads it back through canAccess, so a block placed by something other than a player
 * never gets an owner set here.
 */
package addons;

import com.mojang.authlib.GameProfile;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class BaseCenterBlock extends BaseEntityBlock
{

    public BaseCenterBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }

    /**
     * Returns MODEL so the block is drawn from its model, since BaseEntityBlock otherwise reports
     * an invisible shape.
     */
    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    /**
     * Creates the block entity at each placed position; this is the entity that the placement and
     * use handlers later look up at the same position.
     */
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new BaseCenterBlockEntity(pos,state);
    }

    @Override
    public void m_6402_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, LivingEntity pPlacer, @NotNull ItemStack pStack) {
        // Only a Player placer is recorded; other entities or a null placer leave the owner unset.
        if (pPlacer instanceof Player player) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            // The type check skips the owner write when the position holds no block entity or one
            // of another type.
            if (blockEntity instanceof BaseCenterBlockEntity baseCenter) {
                baseCenter.setOwnerId(player.m_36316_());
            }
        }
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // When m_5776_ is true this returns SUCCESS before any lookup, so the access check, the
        // call to m_5893_ and the error message all run only when it is false.
        if (pLevel.m_5776_()) {
            return InteractionResult.SUCCESS;
        }
        BlockEntity blockEntity = pLevel.m_7702_(pPos);
        if (blockEntity instanceof BaseCenterBlockEntity baseCenter) {
            // A granted player has the block entity passed to m_5893_ and gets CONSUME; anyone
            // else gets the chat error and FAIL.
            if (canAccess(pPlayer, baseCenter)) {
                pPlayer.m_5893_(baseCenter);
                return InteractionResult.CONSUME;
            } else {
                pPlayer.m_5661_(new TextComponent(ChatFormatting.DARK_GRAY.toString() + ChatFormatting.BOLD + "[" + ChatFormatting.DARK_RED + "✘" + ChatFormatting.DARK_GRAY + ChatFormatting.BOLD + "] " +
                                ChatFormatting.DARK_RED + "" + ChatFormatting.BOLD + "Error! " +
                                ChatFormatting.RED + "You do not have access to this base center."),
                        false);
                return InteractionResult.FAIL;
            }
        }
        // A missing or differently typed block entity still consumes the interaction without doing
        // anything.
        return InteractionResult.CONSUME;
    }

    /**
     * True when the player passes m_20310_ at level 2, or when an owner is set and its profile id
     * equals the player's m_142081_ value; with a null owner only the level-2 check can grant
     * access. Example: a player without that permission, using a block placed by someone else,
     * gets false.
     */
    public static boolean canAccess(Player player, BaseCenterBlockEntity baseCenter) {
        GameProfile ownerId = baseCenter.getOwnerId();
        return player.m_20310_(2) || (ownerId != null && ownerId.getId().equals(player.m_142081_()));
    }

}
