package addons;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapts functions that need a non-null first argument for use where that argument may be null.
 */
public class NullFallbacks {
    /**
     * When the first argument is null, fallback receives only the second argument, and function is
     * never called.
     */
    public static <T, U, R> BiFunction<@Nullable T, U, R> withNullFallback(BiFunction<@NotNull T, U, R> function, Function<U, R> fallback) {
        return (t, u) -> {
            if (t == null) {
                return fallback.apply(u);
            }
            return function.apply(t, u);
        };
    }
}
