package addons;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.server.level.ServerPlayer;

public class ReportUtil
{

    public static String getIp(ServerPlayer player)
    {
        return player.m_9239_();
    }

    public static String formatList(Set<String> values)
    {
        return values.isEmpty() ? "None" : values.stream().sorted().map(value -> "- " + value).collect(Collectors.joining("\n"));
    }
}
