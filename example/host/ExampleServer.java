package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** The example: starts the mod on a dedicated server, logs in one player and runs each typed line as their command. */
public class ExampleServer {
    public static void main(String[] args) throws Exception {
        ServerHost host = new ServerHost(Path.of(args.length > 0 ? args[0] : "run").toAbsolutePath(), "addons.LorvoliaAddons");
        ServerPlayer player = host.login("Steve");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            host.command(player, line.startsWith("/") ? line.substring(1) : line);
            for (Component message : player.received) {
                System.out.println("[to Steve] " + message.getString());
            }
            player.received.clear();
            host.tick();
        }
    }
}
