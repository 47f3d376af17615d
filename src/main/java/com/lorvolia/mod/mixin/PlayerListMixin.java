/*
 * Server-side hooks on the player list. After a new player is placed, the player's name is taken
 * off the vanish queue, and if it was queued the player is vanished unless already so. The player
 * is then stored as ServerState.firstPlayer. Before a positional broadcast that excludes a player,
 * sound and level-event packets are put in the sound packet cache together with that excluded
 * player.
 */
package com.lorvolia.mod.mixin;

import com.lorvolia.mod.util.VanishUtil;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.ServerState;
import addons.SoundPacketCache;

@Mixin(value = PlayerList.class)
public class PlayerListMixin {

  @Inject(method = "placeNewPlayer", at = @At("TAIL"))
  public void onPlaceNewPlayer(Connection netManager, ServerPlayer playerIn, CallbackInfo ci) {
    // removeFromQueue runs for every joining player, and only a true result leads to vanishing.
    // The isVanished check avoids setting vanish twice.
    if (VanishUtil.removeFromQueue(playerIn.m_36316_().getName())) {
      if (!VanishUtil.isVanished(playerIn)) {
        VanishUtil.setVanished(playerIn, true);
      }
    }
    // This is overwritten on every join, so it holds the most recently placed player.
    ServerState.firstPlayer = playerIn;
  }

  @Inject(method = "broadcast", at = @At("HEAD"))
  public void onBroadcast(Player except, double x, double y, double z, double radius, ResourceKey<Level> dimension, Packet<?> packet, CallbackInfo ci) {
    // Broadcasts with no excluded player, and other packet types, are not cached.
    if (except != null && (packet instanceof ClientboundSoundPacket || packet instanceof ClientboundSoundEntityPacket || packet instanceof ClientboundLevelEventPacket)) {
      SoundPacketCache.putSoundPacket(packet, except);
    }
  }

}
