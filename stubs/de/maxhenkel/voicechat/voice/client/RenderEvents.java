// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.voice.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class RenderEvents {
}
