// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

// Keeps SavedData by name; loads from and saves to <dataFolder>/<name>.dat.
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final File dataFolder;

    public DimensionDataStorage(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    private File file(String name) {
        return new File(dataFolder, name + ".dat");
    }

    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        T data = m_164858_(load, name);
        if (data == null) {
            data = create.get();
            m_164855_(name, data);
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) {
        SavedData data = cache.get(name);
        if (data == null && !cache.containsKey(name)) {
            File f = file(name);
            if (f.exists()) {
                try {
                    data = load.apply(NbtIo.m_128937_(f).m_128469_("data"));
                } catch (IOException e) {
                    throw new RuntimeException("Error loading saved data: " + name, e);
                }
            }
            cache.put(name, data);
        }
        return (T) data;
    }

    public void m_164855_(String name, SavedData data) {
        cache.put(name, data);
    }

    public void m_78151_() {
        cache.forEach((name, data) -> {
            if (data != null) data.m_77757_(file(name));
        });
    }
}
