// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.eventbus.api;

// Listeners run from HIGHEST to LOWEST.
public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
