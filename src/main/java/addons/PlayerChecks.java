/*
 * Decides whether a position lies in a safezone by fetching the biome holder there and comparing
 * it against four ModBiomes keys. The player variant supplies the player's level and position.
 */
package addons;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerChecks {
    public static boolean isInSafezone(Level level, BlockPos pos) {
        var biome = level.m_204166_(pos);

        // The checks stop at the first matching key; any further safezone biome needs another
        // clause here.
        return biome.m_203565_(ModBiomes.safezoneBiome.getKey())
                || biome.m_203565_(ModBiomes.safezone2Biome.getKey())
                || biome.m_203565_(ModBiomes.safezone3Biome.getKey())
                || biome.m_203565_(ModBiomes.safezone4Biome.getKey());
    }

    public static boolean isPlayerInSafezone(Player player) {
        return isInSafezone(player.f_19853_, player.m_142538_());
    }
}
