/*
 * Exposes two darkness readings: a dirty flag and the previous flicker value.
 */
package addons;

public interface DarknessState
{
    boolean darkness_isDirty();
    float darkness_prevFlicker();
}
