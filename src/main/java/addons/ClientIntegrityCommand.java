/*
 * Registers a clientintegrity command whose dump subcommand, for sources holding the
 * CLIENT_INTEGRITY permission, calls PlayerExemptions.dumpWhitelistHash() and reports success.
 */
package addons;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;

public class ClientIntegrityCommand {

    /**
     * Register the clientintegrity command.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(buildCommand());
    }

    private static LiteralArgumentBuilder<CommandSourceStack> buildCommand() {
        return Commands.m_82127_("clientintegrity")
                .requires(source -> ModCommands.hasPermission(source, CommandPermissions.CLIENT_INTEGRITY))
                .then(Commands.m_82127_("dump")
                        .executes(context -> {
                            // No license check guards this path, and the result is 1 whenever
                            // dumpWhitelistHash returns without throwing.
                            PlayerExemptions.dumpWhitelistHash();
                            context.getSource().m_81354_(new TextComponent("§aMod whitelist hash dump created."), true);
                            return 1;
                        })
                );
    }
}
