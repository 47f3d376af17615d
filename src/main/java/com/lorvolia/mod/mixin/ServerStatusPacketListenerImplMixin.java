package com.lorvolia.mod.mixin;

import net.minecraft.network.protocol.status.ServerStatus;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerStatusPacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import addons.ConfigOptions;
import addons.LicenseCheck;
import addons.ServerState;

@Mixin(ServerStatusPacketListenerImpl.class)
public class ServerStatusPacketListenerImplMixin {

  /**
   * Answers a status request with the status that MinecraftServerMixin built without the vanished players.
   */
  @Redirect(method = "handleStatusRequest", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/MinecraftServer;getStatus()Lnet/minecraft/network/protocol/status/ServerStatus;"))
  private ServerStatus onGetStatus(MinecraftServer server) {
    if (ConfigOptions.config.hideVanishFromServerStatus.get() && LicenseCheck.isLicensed() && ServerState.serverStatus.m_134905_() != null) {
      return ServerState.serverStatus;
    }
    return server.m_129928_();
  }
}
