/*
 * One-method contract for checking a string key; LicenseState uses KeyValidator as its
 * implementation.
 */
package addons;

public interface Validator {
    boolean validate(String key);
}
