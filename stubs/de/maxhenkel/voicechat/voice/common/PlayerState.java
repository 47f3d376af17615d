// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.voice.common;

import java.util.UUID;

import javax.annotation.Nullable;

public class PlayerState {
    private final UUID uuid;
    private final String name;
    @Nullable
    private UUID group;

    public PlayerState(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }

    @Nullable
    public UUID getGroup() {
        return this.group;
    }

    public void setGroup(@Nullable UUID group) {
        this.group = group;
    }
}
