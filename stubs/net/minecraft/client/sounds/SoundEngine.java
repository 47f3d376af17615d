// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundEngine {
    private final SoundManager soundManager;
    // Sounds playing now, each with its channel (volume kept on the channel).
    public final Map<SoundInstance, ChannelAccess.ChannelHandle> f_120226_ = new LinkedHashMap<>();
    private final List<TickableSoundInstance> tickingSounds = new ArrayList<>();

    public SoundEngine(SoundManager soundManager) {
        this.soundManager = soundManager;
    }

    // Forge's PlaySoundEvent may replace or drop the sound before it starts.
    public void m_120312_(SoundInstance sound) {
        if (sound == null || f_120226_.containsKey(sound)) {
            return;
        }
        sound.m_6775_(soundManager);
        PlaySoundEvent event = new PlaySoundEvent(this, sound);
        MinecraftForge.EVENT_BUS.post(event);
        sound = event.getSound();
        if (sound == null) {
            return;
        }
        ChannelAccess.ChannelHandle handle = new ChannelAccess.ChannelHandle();
        handle.channel.m_83666_(sound.m_7769_());
        f_120226_.put(sound, handle);
        if (sound instanceof TickableSoundInstance tickable) {
            tickingSounds.add(tickable);
        }
    }

    public boolean m_120305_(SoundInstance sound) {
        return f_120226_.containsKey(sound);
    }

}
