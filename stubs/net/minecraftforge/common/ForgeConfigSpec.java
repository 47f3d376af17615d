// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

// Values live in an in-memory TOML config: defaults at build(), replaced (and corrected) by a loaded file.
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig data = CommentedConfig.inMemory();
    private Path file;
    private boolean loaded;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        for (ConfigValue<?> v : values) {
            v.spec = this;
            data.set(v.path, v.defaultValue);
            if (v.comment != null) data.setComment(v.path, v.comment);
        }
    }

    public boolean isLoaded() { return loaded; }

    static {
        TomlFormat.instance(); // registers the .toml extension for CommentedFileConfig.builder
    }

    // Takes the values of a parsed file (missing/invalid entries fall back to default or are clamped); true if any was corrected.
    public boolean acceptConfig(UnmodifiableConfig config, Path file) {
        this.file = file;
        this.loaded = true;
        boolean corrected = false;
        for (ConfigValue<?> v : values) {
            Object raw = config == null ? null : config.get(v.path);
            Object value = raw == null ? v.defaultValue : v.correct(raw);
            corrected |= !value.equals(raw);
            data.set(v.path, value);
        }
        return corrected;
    }

    // As real: adopts a (file) config; a file config with missing or invalid entries is written back corrected.
    public void setConfig(CommentedConfig config) {
        if (acceptConfig(config, config instanceof FileConfig f ? f.getNioPath() : null) && file != null) save();
    }

    public void save() {
        if (file == null) return;
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
            try (Writer w = Files.newBufferedWriter(file)) {
                new TomlWriter().write(data, w);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final List<String> current = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder comment(String... comment) { this.comment = String.join("\n", comment); return this; }

        public Builder push(String path) { return push(Arrays.asList(path.split("\\."))); }
        public Builder push(List<String> path) { current.addAll(path); comment = null; return this; }
        public Builder pop() { return pop(1); }

        public Builder pop(int count) {
            if (count > current.size()) throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + current);
            for (int i = 0; i < count; i++) current.remove(current.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(String path, V value) {
            value.path = new ArrayList<>(current);
            value.path.addAll(Arrays.asList(path.split("\\.")));
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return define(path, defaultValue, o -> o != null && defaultValue.getClass().isInstance(o));
        }

        public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
            return add(path, new ConfigValue<>(defaultValue, validator));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(path, new BooleanValue(defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(path, new IntValue(defaultValue, min, max));
        }

        public LongValue defineInRange(String path, long defaultValue, long min, long max) {
            return add(path, new LongValue(defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(path, new DoubleValue(defaultValue, min, max));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return define(path, defaultValue, o -> o instanceof List<?> l && l.stream().allMatch(elementValidator));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(values));
        }
    }

    public static class ConfigValue<T> implements java.util.function.Supplier<T> {
        ForgeConfigSpec spec;
        List<String> path;
        String comment;
        final T defaultValue;
        private final Predicate<Object> validator;

        ConfigValue(T defaultValue, Predicate<Object> validator) {
            this.defaultValue = defaultValue;
            this.validator = validator;
        }

        Object correct(Object raw) { return validator.test(raw) ? raw : defaultValue; }

        @SuppressWarnings("unchecked")
        T convert(Object raw) { return (T) raw; }

        public List<String> getPath() { return new ArrayList<>(path); }

        @Override
        public T get() {
            if (spec == null) return defaultValue;
            Object raw = spec.data.get(path);
            return raw == null ? defaultValue : convert(raw);
        }

        public void set(T value) { spec.data.set(path, value); }
        public void save() { spec.save(); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean def) { super(def, o -> o instanceof Boolean); }
    }

    private static Object clamp(Object raw, Comparable<Object> min, Comparable<Object> max, Object def, java.util.function.Function<Number, Object> conv) {
        if (!(raw instanceof Number n)) return def;
        Object v = conv.apply(n);
        return min.compareTo(v) > 0 ? min : max.compareTo(v) < 0 ? max : v;
    }

    @SuppressWarnings("unchecked")
    public static class IntValue extends ConfigValue<Integer> {
        private final Integer min, max;
        IntValue(int def, int min, int max) { super(def, o -> true); this.min = min; this.max = max; }
        Object correct(Object raw) { return clamp(raw, (Comparable) min, (Comparable) max, defaultValue, Number::intValue); }
        Integer convert(Object raw) { return ((Number) raw).intValue(); }
    }

    @SuppressWarnings("unchecked")
    public static class LongValue extends ConfigValue<Long> {
        private final Long min, max;
        LongValue(long def, long min, long max) { super(def, o -> true); this.min = min; this.max = max; }
        Object correct(Object raw) { return clamp(raw, (Comparable) min, (Comparable) max, defaultValue, Number::longValue); }
        Long convert(Object raw) { return ((Number) raw).longValue(); }
    }

    @SuppressWarnings("unchecked")
    public static class DoubleValue extends ConfigValue<Double> {
        private final Double min, max;
        DoubleValue(double def, double min, double max) { super(def, o -> true); this.min = min; this.max = max; }
        Object correct(Object raw) { return clamp(raw, (Comparable) min, (Comparable) max, defaultValue, Number::doubleValue); }
        Double convert(Object raw) { return ((Number) raw).doubleValue(); }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        EnumValue(T def) { super(def, o -> true); }

        Object correct(Object raw) { return convert(raw); }

        T convert(Object raw) {
            if (defaultValue.getClass().isInstance(raw)) return defaultValue.getDeclaringClass().cast(raw);
            for (T c : defaultValue.getDeclaringClass().getEnumConstants()) {
                if (c.name().equalsIgnoreCase(String.valueOf(raw))) return c;
            }
            return defaultValue;
        }
    }
}
