// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data.tags;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

// Running it writes each tag built in m_6577_ as data/<namespace>/tags/<directory>/<path>.json.
public abstract class TagsProvider<T> implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    protected final DataGenerator f_126539_;
    protected final IForgeRegistry<T> f_126540_;
    private final String directory;
    protected final Map<ResourceLocation, JsonArray> builders = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, IForgeRegistry<T> registry, String directory) {
        this.f_126539_ = generator;
        this.f_126540_ = registry;
        this.directory = directory;
    }

    protected abstract void m_6577_();

    @Override
    public void m_6865_(HashCache cache) throws IOException {
        builders.clear();
        m_6577_();
        for (Map.Entry<ResourceLocation, JsonArray> tag : builders.entrySet()) {
            ResourceLocation id = tag.getKey();
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", tag.getValue());
            DataProvider.m_123920_(GSON, cache, json, f_126539_.m_123916_()
                    .resolve("data/" + id.m_135827_() + "/tags/" + directory + "/" + id.m_135815_() + ".json"));
        }
    }

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.location(), k -> new JsonArray()), f_126540_);
    }

    // Adds entries as the tag file holds them: ids, and #ids for included tags.
    public static class TagAppender<T> {
        private final JsonArray values;
        private final IForgeRegistry<T> registry;

        TagAppender(JsonArray values, IForgeRegistry<T> registry) {
            this.values = values;
            this.registry = registry;
        }

        public TagAppender<T> m_126582_(T value) {
            values.add(registry.getKey(value).toString());
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> other) {
            values.add("#" + other.location());
            return this;
        }
    }
}
