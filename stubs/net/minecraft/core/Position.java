// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.core;

public interface Position {
    double m_7096_();

    double m_7098_();

    double m_7094_();
}
