// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final Gson gson;
    private final String directory;

    public SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }

    // Reads every <namespace>/<directory>/**.json into id -> JSON (id without directory and ".json").
    protected Map<ResourceLocation, JsonElement> m_5944_(ResourceManager manager, ProfilerFiller profiler) {
        Map<ResourceLocation, JsonElement> out = new HashMap<>();
        for (ResourceLocation file : manager.m_6540_(directory, n -> n.endsWith(".json"))) {
            String path = file.m_135815_();
            ResourceLocation id = new ResourceLocation(file.m_135827_(), path.substring(directory.length() + 1, path.length() - 5));
            try (Reader reader = new InputStreamReader(manager.open(file), StandardCharsets.UTF_8)) {
                JsonElement json = gson.fromJson(reader, JsonElement.class);
                if (json != null && out.putIfAbsent(id, json) != null) throw new IllegalStateException("Duplicate data file ignored with ID " + id);
            } catch (IOException | RuntimeException e) {
                System.err.println("Couldn't parse data file " + id + " from " + file + ": " + e);
            }
        }
        return out;
    }

    protected abstract void apply(Map<ResourceLocation, JsonElement> data, ResourceManager manager, ProfilerFiller profiler);

    // Stand-in for the reload pipeline: prepare, then apply at once.
    public void reload(ResourceManager manager) {
        apply(m_5944_(manager, InactiveProfiler.f_18554_), manager, InactiveProfiler.f_18554_);
    }
}
