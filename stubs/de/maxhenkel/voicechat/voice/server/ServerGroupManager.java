// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.voice.server;

import de.maxhenkel.voicechat.net.JoinedGroupPacket;
import de.maxhenkel.voicechat.net.NetManager;
import de.maxhenkel.voicechat.plugins.PluginManager;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class ServerGroupManager {
    private final PlayerStateManager states;

    public ServerGroupManager(PlayerStateManager states) {
        this.states = states;
    }

    private PlayerStateManager getStates() {
        return this.states;
    }

    // A wrong password is answered with JoinedGroupPacket(null, true); a null group leaves the current one.
    public void joinGroup(@Nullable Group group, ServerPlayer player, @Nullable String password) {
        if (group != null && group.getPassword() != null && !Objects.equals(group.getPassword(), password)) {
            NetManager.sendToClient(player, new JoinedGroupPacket(null, true));
            return;
        }
        if (group != null && PluginManager.instance().onJoinGroup(player, group)) {
            return;
        }
        var id = group == null ? null : group.getId();
        this.getStates().setGroup(player, id);
        NetManager.sendToClient(player, new JoinedGroupPacket(id, false));
    }
}
