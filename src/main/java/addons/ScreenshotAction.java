/*
 * Enumerates three screenshot operations as plain constants: SAVE, DELETE and COPY.
 */
package addons;

public enum ScreenshotAction {
    SAVE,
    DELETE,
    COPY
}
