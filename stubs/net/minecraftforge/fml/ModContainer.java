// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.forgespi.language.IModInfo;

// One loaded mod: id, display name, its jar/dir, its own mod bus, its configs and instance.
public class ModContainer {
    private final String modId;
    private final IModInfo info;
    private final IEventBus eventBus;
    private final List<ModConfig> configs = new ArrayList<>();
    private Object mod;

    public ModContainer(String modId, String displayName, Path file) {
        this.modId = modId;
        this.eventBus = new EventBus();
        IModFileInfo fileInfo = () -> () -> file;
        this.info = new IModInfo() {
            public String getModId() { return modId; }
            public String getDisplayName() { return displayName; }
            public IModFileInfo getOwningFile() { return fileInfo; }
        };
    }

    public String getModId() { return modId; }
    public String getNamespace() { return modId; }
    public IModInfo getModInfo() { return info; }
    public IEventBus getEventBus() { return eventBus; }
    public void setMod(Object mod) { this.mod = mod; }

    public void addConfig(ModConfig config) {
        configs.add(config);
    }
}
