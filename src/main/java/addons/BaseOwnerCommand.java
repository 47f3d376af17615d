/*
 * Registers a base-owner command with two subcommands that each scan the 11×11×11 block cube
 * around the caller for a BaseCenterBlockEntity: get reports the stored owner UUID, and set
 * replaces the owner with a profile built from a typed UUID. Both stop at the first match in x,
 * then y, then z order, so with several base centers in range only the one with the lowest x (then
 * y, then z) is read or changed. Both return 1 on a hit, and 0 when the license check fails, the
 * UUID is malformed or nothing is found.
 */
package addons;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BaseOwnerCommand
{
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(buildCommand());
    }

    /**
     * The permission requirement sits on the root literal, so it gates both get and set.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> buildCommand() {
        return Commands.m_82127_("baseowner")
                .requires(source -> ModCommands.hasPermission(source, CommandPermissions.BASE_OWNER))
                .then(Commands.m_82127_("get")
                        .executes(context -> {
                            // Each subcommand checks the license itself, so an unlicensed call
                            // returns 0 silently.
                            if (!LicenseCheck.isLicensed()) return 0;
                            ServerPlayer player = context.getSource().m_81375_();
                            ServerLevel level = player.m_183503_();
                            BlockPos playerPos = player.m_142538_();
                            // A range of 5 covers offsets -5 to 5 inclusive on each axis. That is
                            // 11 positions per axis and up to 1331 block-entity lookups when
                            // nothing matches.
                            int range = 5;
                            for (int x = playerPos.m_123341_() - range; x <= playerPos.m_123341_() + range; x++) {
                                for (int y = playerPos.m_123342_() - range; y <= playerPos.m_123342_() + range; y++) {
                                    for (int z = playerPos.m_123343_() - range; z <= playerPos.m_123343_() + range; z++) {
                                        BlockPos pos = new BlockPos(x, y, z);
                                        BlockEntity be = level.m_7702_(pos);
                                        if (be instanceof BaseCenterBlockEntity baseCenter) {
                                            GameProfile owner = baseCenter.getOwnerId();
                                            // An owner profile whose id is null is reported the
                                            // same way as having no owner at all.
                                            if (owner == null || owner.getId() == null) {
                                                player.m_6352_(new TextComponent("§8§l[§4✘§8§l] §4§lError! §cBase has no owner."), player.m_142081_());
                                            } else {
                                                player.m_6352_(new TextComponent("§e§lBase Information"), player.m_142081_());
                                                player.m_6352_(new TextComponent("§7UUID§f: §7" + owner.getId()), player.m_142081_());
                                            }
                                            return 1;
                                        }
                                    }
                                }
                            }
                            // Reached only after every position in the cube has missed.
                            player.m_6352_(new TextComponent("§8§l[§4✘§8§l] §4§lError! §cNo base center found nearby."), player.m_142081_());
                            return 0;
                        })
                )
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82129_("uuid", StringArgumentType.string())
                                .executes(context -> {
                                    if (!LicenseCheck.isLicensed()) return 0;
                                    ServerPlayer player = context.getSource().m_81375_();
                                    ServerLevel level = player.m_183503_();
                                    BlockPos playerPos = player.m_142538_();
                                    // The argument is a quotable string, whose unquoted form
                                    // accepts hyphens, so a plain hyphenated UUID parses without
                                    // quotes.
                                    String uuidString = StringArgumentType.getString(context, "uuid");

                                    UUID uuid;
                                    try {
                                        // A malformed UUID throws IllegalArgumentException, which
                                        // becomes an error reply and result 0 before any block is
                                        // touched.
                                        uuid = UUID.fromString(uuidString);
                                    } catch (IllegalArgumentException e) {
                                        player.m_6352_(new TextComponent("§8§l[§4✘§8§l] §4§lError! §cInvalid UUID."), player.m_142081_());
                                        return 0;
                                    }

                                    // The new owner profile carries only the UUID, with a null
                                    // name, so a later get shows just the id.
                                    GameProfile profile = new GameProfile(uuid, null);
                                    int range = 5;
                                    for (int x = playerPos.m_123341_() - range; x <= playerPos.m_123341_() + range; x++) {
                                        for (int y = playerPos.m_123342_() - range; y <= playerPos.m_123342_() + range; y++) {
                                            for (int z = playerPos.m_123343_() - range; z <= playerPos.m_123343_() + range; z++) {
                                                BlockPos pos = new BlockPos(x, y, z);
                                                BlockEntity be = level.m_7702_(pos);
                                                if (be instanceof BaseCenterBlockEntity baseCenter) {
                                                    baseCenter.setOwnerId(profile);
                                                    baseCenter.m_6596_();
                                                    player.m_6352_(new TextComponent("§8§l[§a✔§8§l] §7Set base owner to UUID:"), player.m_142081_());
                                                    player.m_6352_(new TextComponent(uuid.toString()).m_130940_(ChatFormatting.YELLOW), player.m_142081_());
                                                    return 1;
                                                }
                                            }
                                        }
                                    }

                                    // Nothing has been changed when this point is reached.
                                    player.m_6352_(new TextComponent("§8§l[§4✘§8§l] §4§lError! §cNo BaseCenter found nearby."), player.m_142081_());
                                    return 0;
                                })
                        )
                );
    }
}
