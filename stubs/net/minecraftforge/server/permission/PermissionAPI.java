// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.server.permission;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.server.permission.events.PermissionGatherEvent;
import net.minecraftforge.server.permission.nodes.PermissionDynamicContext;
import net.minecraftforge.server.permission.nodes.PermissionNode;

// The default handler: answers through the node's default resolver; only gathered nodes may be queried.
public class PermissionAPI {
    private static Set<PermissionNode<?>> nodes;

    // Posts PermissionGatherEvent.Nodes on the Forge bus (real Forge does this at server start; lazy here).
    public static void initializePermissionAPI() {
        PermissionGatherEvent.Nodes event = new PermissionGatherEvent.Nodes();
        MinecraftForge.EVENT_BUS.post(event);
        nodes = Set.copyOf(event.getNodes());
    }

    public static Collection<PermissionNode<?>> getRegisteredNodes() {
        if (nodes == null) initializePermissionAPI();
        return Collections.unmodifiableSet(nodes);
    }

    public static <T> T getPermission(ServerPlayer player, PermissionNode<T> node, PermissionDynamicContext<?>... context) {
        if (!getRegisteredNodes().contains(node)) {
            throw new IllegalStateException("Attempted to query PermissionNode '" + node.getNodeName() + "' which has not been registered");
        }
        return node.getDefaultResolver().resolve(player, player.m_142081_(), context);
    }
}
