// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.voice.server;

import java.util.UUID;

import javax.annotation.Nullable;

public class Group {
    private final UUID id;
    private final String name;
    @Nullable
    private final String password;

    public Group(UUID id, String name, @Nullable String password) {
        this.id = id;
        this.name = name;
        this.password = password;
    }

    public UUID getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Nullable
    public String getPassword() {
        return this.password;
    }
}
