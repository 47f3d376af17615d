// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    default void m_6180_(String name) {
    }

    default void m_7238_() {
    }
}
