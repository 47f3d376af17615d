// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundEngine;
import net.minecraftforge.eventbus.api.Event;

// Real: extends Forge's client SoundEvent (holding the engine).
public class PlaySoundEvent extends Event {
    private final SoundEngine engine;
    private final SoundInstance originalSound;
    private SoundInstance sound;

    public PlaySoundEvent(SoundEngine engine, SoundInstance sound) {
        this.engine = engine;
        this.originalSound = sound;
        this.sound = sound;
    }

    public SoundEngine getEngine() { return engine; }
    public SoundInstance getSound() { return sound; }
    public void setSound(SoundInstance newSound) { this.sound = newSound; }
}
