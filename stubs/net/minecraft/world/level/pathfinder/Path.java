// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.pathfinder;

// No pathfinder here: a path is only passed around.
public class Path {
}
