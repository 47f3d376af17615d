package com.lorvolia.mod.mixin;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.SoundPacketCache;

@Mixin(ServerGamePacketListenerImpl.class)
public class ServerGamePacketListenerImplMixin {

  @Shadow
  public ServerPlayer f_9743_;

  /**
   * Keeps the sounds of a vanished player from those who can't see them.
   */
  @Inject(method = "send(Lnet/minecraft/network/protocol/Packet;)V", at = @At("HEAD"), cancellable = true)
  private void suppressVanishedSound(Packet<?> packet, CallbackInfo ci) {
    if (SoundPacketCache.isSuppressed(packet, this.f_9743_)) {
      ci.cancel();
    }
  }
}
