// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.configbuilder.entry;

public abstract class AbstractConfigEntry<T> {
    private final String key;
    private T value;

    protected AbstractConfigEntry(String key, T defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return this.key;
    }

    public T get() {
        return this.value;
    }

    public AbstractConfigEntry<T> set(T value) {
        this.value = value;
        return this;
    }
}
