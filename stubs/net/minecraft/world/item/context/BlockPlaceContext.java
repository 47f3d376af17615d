// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean f_43628_;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(player.f_19853_, player, hand, stack, hit);
        this.f_43628_ = player.f_19853_.m_8055_(hit.m_82425_()).m_60795_();
        this.relativePos = hit.m_82425_().m_142300_(hit.m_82434_());
    }

    public BlockPlaceContext(UseOnContext ctx) {
        super(ctx.m_43725_(), ctx.m_43723_(), ctx.m_43724_(), ctx.m_43722_(), ctx.m_43718_());
        this.f_43628_ = ctx.m_43725_().m_8055_(ctx.m_8083_()).m_60795_();
        this.relativePos = ctx.m_8083_().m_142300_(ctx.m_43719_());
    }

    // A replaceable (here: air) clicked block is built into; otherwise the block in front of the clicked face.
    @Override
    public BlockPos m_8083_() {
        return f_43628_ ? super.m_8083_() : relativePos;
    }
}
