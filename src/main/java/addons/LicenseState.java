/*
 * Holds one license check result in static fields. check reads licenseKey from config, runs it
 * through a KeyValidator, stores a hash of the token when it passes, and sets checked so later
 * calls return at once. set overwrites valid and the hash directly and leaves checked unchanged.
 */
package addons;

public final class LicenseState {

    private static final Validator validator = new KeyValidator();
    private static boolean checked = false;
    private static boolean valid = false;
    private static int tokenHash = 0;

    private LicenseState() {
    }

    public static void check() {
        if (checked) {
            return;
        }

        String token = (String) ConfigOptions.config.licenseKey.get();
        boolean ok = validator.validate(token);

        valid = ok;
        // A failed or null token leaves the hash at 0, which isActive and LicenseCheck both treat
        // as not licensed.
        tokenHash = (ok && token != null) ? (token.hashCode() ^ 0x5A71_C3D) : 0;
        checked = true;

        if (!valid) {
            if ((Boolean) ConfigOptions.config.enforceLicense.get()) {

            }
        }
    }

    public static void set(boolean v, int h) {
        valid = v;
        tokenHash = h;
    }

    public static boolean isValid() {
        return valid;
    }

    public static int getTokenHash() {
        return tokenHash;
    }

    public static boolean isActive() {
        return valid && tokenHash != 0;
    }
}
