// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client.event;

import java.util.UUID;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class ClientChatReceivedEvent extends Event {
    private Component message;

    public ClientChatReceivedEvent(ChatType type, Component message, UUID senderUUID) { this.message = message; }

    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
}
