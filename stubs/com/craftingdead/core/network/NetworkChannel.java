// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.network;

import com.craftingdead.core.CraftingDead;
import com.craftingdead.core.network.message.play.HitMessage;
import com.craftingdead.core.network.message.play.OpenEquipmentMenuMessage;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public enum NetworkChannel {
    PLAY;

    private static final String VERSION = "1";

    private final SimpleChannel simpleChannel;

    NetworkChannel() {
        this.simpleChannel = NetworkRegistry.newSimpleChannel(
                new ResourceLocation(CraftingDead.ID, this.name().toLowerCase()), () -> VERSION, VERSION::equals,
                VERSION::equals);
        this.simpleChannel.registerMessage(0, HitMessage.class, HitMessage::encode, HitMessage::decode,
                HitMessage::handle);
        this.simpleChannel.registerMessage(1, OpenEquipmentMenuMessage.class, OpenEquipmentMenuMessage::encode,
                OpenEquipmentMenuMessage::decode, OpenEquipmentMenuMessage::handle);
    }

    public SimpleChannel getSimpleChannel() {
        return this.simpleChannel;
    }
}
