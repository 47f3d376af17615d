package addons;

import net.minecraftforge.server.permission.nodes.PermissionNode;
import net.minecraftforge.server.permission.nodes.PermissionTypes;

public class CommandPermissions {

    public static final PermissionNode<Boolean> VANISH = node("vanish");
    public static final PermissionNode<Boolean> DRINK = node("drink");
    public static final PermissionNode<Boolean> ANTIDOTE = node("antidote");
    public static final PermissionNode<Boolean> ACCESS_OWN_VAULT = node("vault");
    public static final PermissionNode<Boolean> ACCESS_OTHER_VAULT = node("viewOtherVaults");
    public static final PermissionNode<Boolean> BASE_OWNER = node("baseowner");
    public static final PermissionNode<Boolean> SUPPLY_DROP = node("supplydrop");
    public static final PermissionNode<Boolean> CLIENT_INTEGRITY = node("clientintegrity");
    public static final PermissionNode<Boolean> SCREENSHOT = node("screenshot");

    // granted through /interception add <name> <player>
    private static PermissionNode<Boolean> node(String name) {
        return new PermissionNode<>("tcdeuaddons", name, PermissionTypes.BOOLEAN,
                (player, playerUUID, context) -> PlayerDataManager.hasPermission(player, name));
    }
}
