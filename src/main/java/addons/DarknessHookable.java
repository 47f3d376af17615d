/*
 * Single-method contract through which callers can enable darkness_enableUploadHook.
 */
package addons;

public interface DarknessHookable
{
    void darkness_enableUploadHook();
}
