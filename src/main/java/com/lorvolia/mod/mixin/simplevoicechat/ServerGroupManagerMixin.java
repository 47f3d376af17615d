package com.lorvolia.mod.mixin.simplevoicechat;

import de.maxhenkel.voicechat.net.JoinedGroupPacket;
import de.maxhenkel.voicechat.net.NetManager;
import de.maxhenkel.voicechat.plugins.PluginManager;
import de.maxhenkel.voicechat.voice.server.Group;
import de.maxhenkel.voicechat.voice.server.PlayerStateManager;
import de.maxhenkel.voicechat.voice.server.ServerGroupManager;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGroupManager.class)
public abstract class ServerGroupManagerMixin {

    /**
     * The body is never run; the mixin binds this to the target's own getStates.
     */
    @Shadow private PlayerStateManager getStates() { throw new AssertionError(); }

    @Inject(method = "joinGroup", at = @At("HEAD"), cancellable = true, remap = false)
    private void interceptJoinGroup(
            @Nullable Group group,
            ServerPlayer player,
            @Nullable String password,
            CallbackInfo ci) {
        // A null group falls through to the original joinGroup unchanged.
        if (group == null) return;

        // With no password there is nothing to bypass, so the normal path is used.
        if (group.getPassword() == null || group.getPassword().isBlank()) return;

        // Admins bypass the password; everyone else takes the normal path
        if (!player.m_20310_(2)) return;

        // Event check
        if (PluginManager.instance().onJoinGroup(player, group)) {
            // A plugin veto cancels the original too, so the join does not happen at all.
            ci.cancel();
            return;
        }

        // Join silently
        getStates().setGroup(player, group.getId());
        NetManager.sendToClient(player, new JoinedGroupPacket(group.getId(), false));

        // Skipping the original means its password check never runs on this path.
        ci.cancel();
    }
}
