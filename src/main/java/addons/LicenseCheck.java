/*
 * Reports licensed only when LicenseState is valid and its stored token hash is nonzero.
 */
package addons;

public final class LicenseCheck {

    private LicenseCheck() {
    }

    public static boolean isLicensed() {
        return LicenseState.isValid() && LicenseState.getTokenHash() != 0;
    }
}
