// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.server.permission.events;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.server.permission.nodes.PermissionNode;

public class PermissionGatherEvent extends Event {
    public static class Nodes extends PermissionGatherEvent {
        private final Set<PermissionNode<?>> nodes = new LinkedHashSet<>();

        public void addNodes(PermissionNode<?>... toAdd) {
            for (PermissionNode<?> n : toAdd) {
                if (!nodes.add(n)) throw new IllegalArgumentException("Tried to register duplicate PermissionNode '" + n.getNodeName() + "'");
            }
        }

        public void addNodes(Iterable<PermissionNode<?>> toAdd) {
            toAdd.forEach(this::addNodes);
        }

        public Collection<PermissionNode<?>> getNodes() { return Collections.unmodifiableCollection(nodes); }
    }
}
