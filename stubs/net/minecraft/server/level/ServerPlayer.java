// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public ServerGamePacketListenerImpl f_8906_;
    // Stand-in record of every message shown to this player (chat, system, action bar, command feedback).
    public final List<Component> received = new ArrayList<>();
    private int containerCounter;
    private AbstractContainerMenu openedMenu;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, BlockPos.f_121853_, 0.0F, profile);
        this.f_8924_ = server;
    }

    public ServerLevel m_183503_() { return (ServerLevel) f_19853_; }
    public boolean m_184128_() { return true; }

    public String m_9239_() {
        String address = f_8906_.f_9742_.m_129523_().toString();
        address = address.substring(address.indexOf('/') + 1);
        return address.contains(":") ? address.substring(0, address.lastIndexOf(':')) : address;
    }

    @Override
    public void m_6352_(Component message, UUID sender) {
        received.add(message);
    }

    public void m_9146_(Component message, ChatType type, UUID sender) {
        received.add(message);
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        received.add(message);
    }

    @Override
    public boolean m_20310_(int level) {
        return f_8924_.m_129944_(m_36316_()) >= level;
    }

    @Override
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        if (openedMenu != null) m_6915_();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return OptionalInt.empty();
        openedMenu = menu;
        f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }

    @Override
    public void m_6915_() {
        if (openedMenu != null) openedMenu.m_6877_(this);
        openedMenu = null;
        super.m_6915_();
    }
}
