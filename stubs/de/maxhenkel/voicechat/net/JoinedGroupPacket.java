// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.net;

import java.util.UUID;

import javax.annotation.Nullable;

public class JoinedGroupPacket implements Packet<JoinedGroupPacket> {
    @Nullable
    private final UUID group;
    private final boolean wrongPassword;

    public JoinedGroupPacket(@Nullable UUID group, boolean wrongPassword) {
        this.group = group;
        this.wrongPassword = wrongPassword;
    }

    @Nullable
    public UUID getGroup() {
        return this.group;
    }

}
