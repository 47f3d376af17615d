// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.util.profiling;

public class InactiveProfiler implements ProfilerFiller {
    public static final InactiveProfiler f_18554_ = new InactiveProfiler();
}
