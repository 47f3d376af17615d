/*
 * Registers the two menu types of the tcdeuaddons namespace in a DeferredRegister for the
 * container registry. BASE_MENU builds menus with BaseMenu's (id, inventory) constructor.
 * VAULT_MENU goes through IForgeMenuType.create, which hands the extra buffer to VaultMenu's
 * buffer constructor.
 */
package addons;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.CONTAINERS, "tcdeuaddons");

    public static final RegistryObject<MenuType<BaseMenu>> BASE_MENU =
            MENU_TYPES.register("base_menu", () -> new MenuType<>(BaseMenu::new));

    public static final RegistryObject<MenuType<VaultMenu>> VAULT_MENU =
            MENU_TYPES.register("vault_menu", () -> IForgeMenuType.create(VaultMenu::new));
}
