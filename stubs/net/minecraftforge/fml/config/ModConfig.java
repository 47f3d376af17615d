// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() { return name().toLowerCase(Locale.ROOT); }
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final ModContainer container;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, ModContainer container, String fileName) {
        this.type = type;
        this.spec = spec;
        this.container = container;
        this.fileName = fileName;
    }

    public ModConfig(Type type, ForgeConfigSpec spec, ModContainer container) {
        this(type, spec, container, container.getModId() + "-" + type.extension() + ".toml");
    }

    public Type getType() { return type; }
    public String getFileName() { return fileName; }
    public String getModId() { return container.getModId(); }
    public Path getFullPath() { return FMLPaths.CONFIGDIR.get().resolve(fileName); }

    // Stand-in loader: reads the TOML file when it exists (else defaults stay) and fires ModConfigEvent.Loading.
    public ModConfig load() {
        Path path = getFullPath();
        CommentedConfig parsed = null;
        if (Files.exists(path)) {
            try (Reader r = Files.newBufferedReader(path)) {
                parsed = new TomlParser().parse(r);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        spec.acceptConfig(parsed, path);
        container.getEventBus().post(new ModConfigEvent.Loading(this));
        return this;
    }

    public void save() {
        spec.save();
    }
}
