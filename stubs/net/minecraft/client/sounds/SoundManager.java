// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {
    public final SoundEngine f_120349_ = new SoundEngine(this);
    // Every instance passed to play/stop, in order.
    public final List<SoundInstance> played = new ArrayList<>();
    public final List<SoundInstance> stopped = new ArrayList<>();

    public WeighedSoundEvents m_120384_(ResourceLocation location) {
        return new WeighedSoundEvents(location);
    }

    public void m_120367_(SoundInstance sound) {
        played.add(sound);
        f_120349_.m_120312_(sound);
    }

    public boolean m_120403_(SoundInstance sound) {
        return f_120349_.m_120305_(sound);
    }

}
