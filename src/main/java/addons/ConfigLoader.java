package addons;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

public class ConfigLoader {

    private final ModContainer container;
    private final ForgeConfigSpec spec;
    private final ModConfig modConfig;

    public ConfigLoader(ModContainer container, ModConfig.Type type, ForgeConfigSpec spec) {
        this.container = container;
        this.spec = spec;
        this.modConfig = new ModConfig(type, spec, container);
    }

    public ConfigLoader register() {
        container.addConfig(modConfig);
        return this;
    }

    // reads the file now, so the values hold before a world is loaded
    public ConfigLoader load() {
        CommentedFileConfig data = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve(modConfig.getFileName()))
                .sync().writingMode(WritingMode.REPLACE).build();
        data.load();
        spec.setConfig(data);
        return this;
    }
}
