// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.tags.TagKey;

// Running it fills the TagKeys' members directly instead of writing tag JSON.
public abstract class TagsProvider<T> implements DataProvider {
    protected final DataGenerator f_126539_;
    protected final Registry<T> f_126540_;
    protected final Map<TagKey<T>, TagAppender<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, Registry<T> registry) {
        this.f_126539_ = generator;
        this.f_126540_ = registry;
    }

    protected abstract void m_6577_();

    @Override
    public void m_6865_(HashCache cache) {
        builders.clear();
        m_6577_();
    }

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, TagAppender::new);
    }

    public static class TagAppender<T> {
        private final TagKey<T> tag;

        TagAppender(TagKey<T> tag) {
            this.tag = tag;
        }

        public TagAppender<T> m_126582_(T value) {
            tag.add(value);
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> other) {
            tag.addTag(other);
            return this;
        }
    }
}
