/*
 * Gathers the mod's command registrations into one call and holds the permission checks they
 * share. Every check goes through isServerAllowed first, so while the license check fails no
 * guarded command is offered to anyone, operators included. Beyond that, hasPermissionLevel tests
 * a plain permission level, and hasPermission accepts either operator level or a granted
 * permission node.
 */
package addons;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.permission.PermissionAPI;
import net.minecraftforge.server.permission.nodes.PermissionDynamicContext;
import net.minecraftforge.server.permission.nodes.PermissionNode;

public class ModCommands
{

    public static void registerAll(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        GeneralCommand.register(dispatcher);
        VanishCommand.register(dispatcher);
        ToolsCommand.register(dispatcher);
        BaseOwnerCommand.register(dispatcher);
        DrinkCommand.register(dispatcher);
        InterceptionCommand.register(dispatcher);
        ContainerCommand.register(dispatcher);
        VaultCommand.register(dispatcher);
        AntidoteCommand.register(dispatcher);
        ClientIntegrityCommand.register(dispatcher);
        FriendCommand.register(dispatcher);
        MiscCommand.register(dispatcher);
    }

    public static boolean hasPermission (CommandSourceStack source, PermissionNode<Boolean> node) {
        return isServerAllowed(source) && checkPermissionNode(source, node);
    }

    public static boolean hasPermissionLevel(CommandSourceStack source, int level) {
        return isServerAllowed(source) && source.m_6761_(level);
    }

    /**
     * The source is ignored; the answer depends only on LicenseCheck.
     */
    public static boolean isServerAllowed(CommandSourceStack source) {
        return LicenseCheck.isLicensed();
    }

    static boolean checkPermissionNode(CommandSourceStack source, PermissionNode<Boolean> node) {
        // The first test checks the source against the operator level the server reports. The
        // second applies only when the source entity is a ServerPlayer, and asks the Forge
        // permission API with an empty dynamic context. A non-player source that fails the level
        // test is refused.
        return source.m_6761_(source.m_81377_().m_7022_()) || source.m_81373_() instanceof ServerPlayer player && PermissionAPI.getPermission(player, node, new PermissionDynamicContext<?>[0]);
    }

}
