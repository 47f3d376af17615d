// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.packs.repository;

public class Pack {
    private final String id;

    public Pack(String id) {
        this.id = id;
    }

    public String m_10446_() { return id; }
}
