// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private ModContainer active;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    // Without a loaded mod, a fallback container stands in so a mod bus always exists.
    public ModContainer getActiveContainer() {
        if (active == null) {
            active = new ModContainer("minecraft", "Minecraft", java.nio.file.Path.of("."));
        }
        return active;
    }

    public void setActiveContainer(ModContainer container) {
        this.active = container;
    }

    public String getActiveNamespace() {
        return getActiveContainer().getNamespace();
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        getActiveContainer().addConfig(new ModConfig(type, spec, getActiveContainer()).load());
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        getActiveContainer().addConfig(new ModConfig(type, spec, getActiveContainer(), fileName).load());
    }
}
