/*
 * Single-stack item whose use opens a rename screen through the client proxy. This happens only
 * when the level's f_46443_ flag is set, the held stack fails m_41788_, and LicenseState is
 * active. In every case the stack is returned through m_19098_.
 */
package addons;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class ModifierItem extends Item {
    public ModifierItem(Properties pProperties) {
        super(pProperties.m_41487_(1));
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return pStack.m_41788_();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if(level.f_46443_){
            // The screen opens only when m_41788_ is false for the stack in the used hand; m_5812_
            // reports the same check.
            var handIsOfferItem = !player.m_21120_(hand).m_41788_();
            if(handIsOfferItem && LicenseState.isActive()){
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> LorvoliaAddons.getInstance().getClientProxy().openRenameScreen(hand));
            }
        }
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }
}
