package addons;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NullFallbacks {
    public static <T, U, R> BiFunction<@Nullable T, U, R> withNullFallback(BiFunction<@NotNull T, U, R> function, Function<U, R> supplier) {
        return (t, u) -> {
            if (t == null) {
                return supplier.apply(u);
            }
            return function.apply(t, u);
        };
    }
}
