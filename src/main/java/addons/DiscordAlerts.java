/*
 * Posts player alerts to webhook URLs read from ServerLinks: one for players flagged with
 * disallowed mods or resource packs, and one with a screenshot file attached. Both gather the
 * player's name, UUID and IP, escape each value for JSON and pass the text to buildWebhookPayload,
 * which wraps it in a JSON body with a single embed. Sending is handed to DiscordWebhook's async
 * methods. Nothing is sent when the matching URL is null or blank.
 */
package addons;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.minecraft.server.level.ServerPlayer;

public class DiscordAlerts
{

    public static void sendSuspiciousPlayerAlert(ServerPlayer player, Set<String> badMods, Set<String> badResourcepacks)
    {
        String url = ServerLinks.webhookUrl.get();
        if (url == null || url.isBlank())
        {
            return;
        }

        String name = player.m_36316_().getName();
        String uuid = player.m_142081_().toString();
        String ip = ReportUtil.getIp(player);
        String bmText = ReportUtil.formatList(badMods);
        String bpText = ReportUtil.formatList(badResourcepacks);

        // "\\n" puts a literal backslash-n into the JSON text, which the receiver decodes as a
        // newline. Every value is escaped here because buildWebhookPayload inserts the description
        // without escaping it again.
        String description = "**Name** `" + DiscordWebhook.escapeJson(name) + "`\\n" + "**UUID** `" + DiscordWebhook.escapeJson(uuid) + "`\\n"  + "**IP-Address** `" + DiscordWebhook.escapeJson(ip) + "`\\n\\n" +"**Invalid Mods**\\n" + DiscordWebhook.escapeJson(bmText) + "\\n\\n" + "**Invalid Resourcepacks**\\n" + DiscordWebhook.escapeJson(bpText);

        String payload = buildWebhookPayload("Mod Whitelist", "⚠️ Suspicious Player Detected ⚠️", description, 0xFFA500, player, null);
        DiscordWebhook.postJsonAsync(url, payload, "ModWhitelist-DiscordWebhook");
    }

    public static void sendScreenshotAlert(ServerPlayer player, Path screenshot, String reason)
    {
        String url = ServerLinks.screenshotWebhookUrl.get();
        if (url == null || url.isBlank())
            return;

        // A missing or null file also skips the alert, so no embed is posted without its image.
        if (screenshot == null || !Files.exists(screenshot))
            return;

        String name = player.m_36316_().getName();
        String uuid = player.m_142081_().toString();
        String ip = ReportUtil.getIp(player);

        String fileName = name + "-" + System.currentTimeMillis() + ".png";
        String imageUrl = "attachment://" + fileName;

        String description = "**Name** `" + DiscordWebhook.escapeJson(name) + "`\\n" + "**UUID** `" + DiscordWebhook.escapeJson(uuid) + "`\\n" + "**IP-Address** `" + DiscordWebhook.escapeJson(ip) + "`\\n" + "**Reason** `" + DiscordWebhook.escapeJson(reason) + "`";
        String payload = buildWebhookPayload("Screenshot Check", "📸 Suspicious Screenshot Detected 📸", description, 0xFF0000, player, imageUrl);
        DiscordWebhook.postFileAsync(url, payload, screenshot, fileName, "ScreenshotCheck-DiscordWebhook");
    }

    /**
     * Chooses between two JSON templates: one with an image entry when imageUrl is non-blank, one
     * without it otherwise. Username and title are escaped here, but the description must arrive
     * already escaped. The colour is written as a plain decimal, e.g. 0xFFA500 becomes 16753920.
     */
    private static String buildWebhookPayload(String username, String title, String description, int color, ServerPlayer player, String imageUrl)
    {
        // Dashes are stripped before the UUID is appended to the avatar service address used as
        // the thumbnail.
        String uuid = player.m_142081_().toString().replace("-", "");
        String thumbUrl = "https://crafthead.net/avatar/" + uuid;

        if (imageUrl != null && !imageUrl.isBlank())
        {
            return """
            {
              "username": "%s",
              "embeds": [
                {
                  "title": "%s",
                  "description": "%s",
                  "color": %s,
                  "thumbnail": {
                    "url": "%s"
                  },
                  "image": {
                    "url": "%s"
                  },
                  "timestamp": "%s"
                }
              ]
            }
            """.formatted(DiscordWebhook.escapeJson(username), DiscordWebhook.escapeJson(title), description, color, thumbUrl, imageUrl,
                    java.time.Instant.now().toString());
        }

        // The timestamp is Instant.now() rendered by Instant.toString, an ISO-8601 UTC value.
        return """
        {
          "username": "%s",
          "embeds": [
            {
              "title": "%s",
              "description": "%s",
              "color": %s,
              "thumbnail": {
                "url": "%s"
              },
              "timestamp": "%s"
            }
          ]
        }
        """.formatted(DiscordWebhook.escapeJson(username), DiscordWebhook.escapeJson(title), description, color, thumbUrl,
                java.time.Instant.now().toString());
    }
}
