// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Runs its providers in the order they were added, as Forge's data run does.
public class DataGenerator {
    private final Path outputFolder;
    private final Collection<Path> inputFolders;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder, Collection<Path> inputFolders) {
        this.outputFolder = outputFolder;
        this.inputFolders = inputFolders;
    }

    public Path m_123916_() {
        return outputFolder;
    }

    public void m_123917_() throws IOException {
        HashCache cache = new HashCache();
        for (DataProvider provider : providers) {
            provider.m_6865_(cache);
        }
    }

    public void m_123914_(DataProvider provider) {
        providers.add(provider);
    }

}
