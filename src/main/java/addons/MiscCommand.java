package addons;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

public class MiscCommand
{
    // the screenshot check: request one from a player; list, save (under a new name), delete or copy the stored ones
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> root = Commands.m_82127_("screenshot")
                .requires(source -> ModCommands.hasPermission(source, CommandPermissions.SCREENSHOT) && ConfigOptions.config.allowCustomCommands.get())
                .then(Commands.m_82127_("request")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(context -> {
                                    ServerPlayer target = EntityArgument.m_91474_(context, "player");
                                    if (!ScreenshotRequestPacket.request(context.getSource().m_81375_(), target)) {
                                        context.getSource().m_81352_(new TextComponent("§8§l[§4✘§8§l] §4§lError! §cThe screenshot check is disabled."));
                                        return 0;
                                    }
                                    context.getSource().m_81354_(new TextComponent("§8§l[§a✔§8§l] §7Screenshot requested from §f" + target.m_6302_()), false);
                                    return 1;
                                })))
                .then(Commands.m_82127_("list")
                        .executes(context -> {
                            var names = FileScreenshotStorage.of(context.getSource().m_81377_()).listNames();
                            context.getSource().m_81354_(new TextComponent("§e§lScreenshots§f: §7" + String.join(", ", names)), false);
                            return names.size();
                        }));
        for (ScreenshotAction action : ScreenshotAction.values()) {
            RequiredArgumentBuilder<CommandSourceStack, String> name = Commands.m_82129_("name", StringArgumentType.word());
            root.then(Commands.m_82127_(action.name().toLowerCase(Locale.ROOT)).then(action == ScreenshotAction.DELETE
                    ? name.executes(context -> manage(context.getSource(), action, StringArgumentType.getString(context, "name"), null))
                    : name.then(Commands.m_82129_("finalName", StringArgumentType.word())
                            .executes(context -> manage(context.getSource(), action, StringArgumentType.getString(context, "name"),
                                    StringArgumentType.getString(context, "finalName"))))));
        }
        dispatcher.register(root);
    }

    private static int manage(CommandSourceStack source, ScreenshotAction action, String name, String finalName) {
        ScreenshotStorage storage = FileScreenshotStorage.of(source.m_81377_());
        try {
            Path path = storage.resolvePath(name);
            if (!Files.isRegularFile(path)) {
                throw new IOException("No screenshot " + name + ".");
            }
            switch (action) {
                case SAVE -> {
                    if (!storage.save(finalName, Files.readAllBytes(path)).equals(path)) storage.delete(path);
                }
                case DELETE -> storage.delete(path);
                case COPY -> storage.copyTo(path, finalName);
            }
            source.m_81354_(new TextComponent("§8§l[§a✔§8§l] §7" + action + " §f" + name), true);
            return 1;
        } catch (IOException e) {
            source.m_81352_(new TextComponent("§8§l[§4✘§8§l] §4§lError! §c" + e.getMessage()));
            return 0;
        }
    }
}
