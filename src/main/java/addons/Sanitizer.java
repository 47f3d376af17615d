package addons;

import java.util.Locale;

public final class Sanitizer {

    private Sanitizer() {
    }

    public static String normalize(String key) {
        return key.strip().toUpperCase(Locale.ROOT);
    }
}
