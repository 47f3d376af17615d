package addons;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerChecks {
    public static boolean hasFlySpawnTag(Level level, BlockPos pos) {
        var pos1 = level.m_204166_(pos);

        return pos1.m_203565_(ModBiomes.safezoneBiome.getKey())
                || pos1.m_203565_(ModBiomes.safezone2Biome.getKey())
                || pos1.m_203565_(ModBiomes.safezone3Biome.getKey())
                || pos1.m_203565_(ModBiomes.safezone4Biome.getKey());
    }

    public static boolean playerHasFlySpawnTag(Player pl) {
        return hasFlySpawnTag(pl.f_19853_, pl.m_142538_());
    }
}
