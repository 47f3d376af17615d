// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {};

    static CollisionContext m_82749_() {
        return EMPTY;
    }
}
