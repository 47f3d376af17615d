// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public record ClientboundSoundEntityPacket(SoundEvent sound, SoundSource source, int entityId, float volume, float pitch)
        implements Packet<ClientGamePacketListener> {
}
