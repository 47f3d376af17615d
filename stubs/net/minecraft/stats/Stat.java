// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.stats;

// Interned per value by its StatType, so identity equality holds.
public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    public Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() { return type + ":" + value; }
}
