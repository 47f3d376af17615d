// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {

    public LocalPlayer(ClientLevel level, GameProfile profile) {
        super(level, profile);
    }

}
