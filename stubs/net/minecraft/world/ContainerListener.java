// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world;

public interface ContainerListener {
    void m_5757_(Container container);
}
