/*
 * Read-only stat contract for horse armor: damage reduction, speed bonus and jump bonus.
 */
package addons;

public interface HorseArmorStats {
    public float getDamageReduction();
    public float getSpeedBonus();
    public float getJumpBonus();
}
