// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.network.chat;

public enum ChatType {
    CHAT, SYSTEM, GAME_INFO
}
