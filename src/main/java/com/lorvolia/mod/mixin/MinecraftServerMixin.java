/*
 * On each server tick, where vanilla invalidates its status JSON, it fills the player section of a
 * separate status object held in ServerState. When vanish hiding is enabled and licensed, the
 * count and sample use only visible players: up to 12 profiles taken from a random window, then
 * shuffled. Otherwise the player section is set to null. When the separate status lacks its
 * m_134905_ value, it first copies the Forge data and three fields from the server's own status.
 */
package com.lorvolia.mod.mixin;

import com.mojang.authlib.GameProfile;
import com.lorvolia.mod.util.VanishUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.network.protocol.status.ServerStatus;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.ConfigOptions;
import addons.LicenseCheck;
import addons.ServerState;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerMixin {

  @Shadow
  @Final
  private Random f_129758_;
  @Shadow
  @Final
  private ServerStatus f_129757_;

  @Shadow
  public abstract PlayerList m_6846_();

  @Shadow
  public abstract boolean m_183306_();

  @Inject(method = "tickServer",
          at =
          @At(
                  value = "INVOKE",
                  target = "Lnet/minecraft/network/protocol/status/ServerStatus;invalidateJson()V"))
  private void onTickServer(CallbackInfo cb) {
    if (!ConfigOptions.config.hideVanishFromServerStatus.get() || !LicenseCheck.isLicensed()) {
      // With the feature off or unlicensed, the separate status keeps no player data.
      ServerState.serverStatus.m_134910_(null);
      return;
    }

    PlayerList playerlist = this.m_6846_();
    List<ServerPlayer> allPlayers = VanishUtil.filterVisiblePlayers(playerlist.m_11314_(), null);

    int curPlayers = allPlayers.size();

    int maxPlayers = playerlist.m_11310_();
    ServerStatus status = this.f_129757_;
    ServerStatus.Players statusPlayers = new ServerStatus.Players(maxPlayers, curPlayers);

    if (!this.m_183306_()) {
      // With 20 visible players, l is 12 and the offset is drawn between 0 and 8, so the window
      // offset to offset+11 stays inside the list. With 5 players, l is 5 and the bounds are 0 and
      // 0.
      int l = Math.min(allPlayers.size(), 12);
      GameProfile[] agameprofile = new GameProfile[l];
      int offset = Mth.m_14072_(this.f_129758_, 0, curPlayers - l);

      for (int i1 = 0; i1 < l; ++i1) {
        ServerPlayer serverPlayerEntity = allPlayers.get(offset + i1);
        // A player whose m_184128_ is false appears as MinecraftServer.f_195496_ rather than under
        // their own profile.
        agameprofile[i1] =
                serverPlayerEntity.m_184128_()
                        ? serverPlayerEntity.m_36316_()
                        : MinecraftServer.f_195496_;
      }
      // Arrays.asList writes through to the array, so this shuffles the profiles in place.
      Collections.shuffle(Arrays.asList(agameprofile));
      statusPlayers.m_134924_(agameprofile);
    }

    // Runs while m_134905_ is still null on the separate status. Once the copy fills it, the
    // copied fields are not refreshed on later ticks.
    if (status != null && ServerState.serverStatus.m_134905_() == null) {
      ServerState.serverStatus.setForgeData(status.getForgeData());
      ServerState.serverStatus.m_134908_(status.m_134905_());
      ServerState.serverStatus.m_134912_(status.m_134915_());
      ServerState.serverStatus.m_134906_(status.m_134916_());
    }

    ServerState.serverStatus.m_134910_(statusPlayers);

  }
}
