// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.sounds;

import com.mojang.blaze3d.audio.Channel;

import java.util.function.Consumer;

public class ChannelAccess {
    public static class ChannelHandle {
        public final Channel channel = new Channel();

        // The game runs this on the sound thread; here it runs at once.
        public void m_120154_(Consumer<Channel> task) {
            task.accept(channel);
        }
    }
}
