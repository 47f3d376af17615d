/*
 * Declares the client-integrity section of a Forge config spec. It holds a project id, links,
 * on/off switches for the integrity and screenshot checks, allow and block lists for mods and
 * resource packs, webhook URLs and several time limits. The static block defines every value on
 * one builder and builds the spec last. Other classes read the values through the public fields;
 * for example, DiscordAlerts reads both webhook URLs.
 */
package addons;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ServerLinks
{
    public static final ForgeConfigSpec spec;
    public static final ForgeConfigSpec.ConfigValue<Integer> projectId;
    public static ForgeConfigSpec.ConfigValue<String> downloadUrl;
    public static final ForgeConfigSpec.BooleanValue checkEnabled;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> allowedMods;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> allowedResourcePacks;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> blockedMods;
    public static final ForgeConfigSpec.IntValue challengeTimeoutSeconds;
    public static final ForgeConfigSpec.ConfigValue<String> webhookUrl;
    public static final ForgeConfigSpec.ConfigValue<String> screenshotWebhookUrl;
    public static final ForgeConfigSpec.BooleanValue screenshotCheckEnabled;
    public static final ForgeConfigSpec.LongValue cooldownSeconds;
    public static final ForgeConfigSpec.LongValue warnDelaySeconds;
    public static final ForgeConfigSpec.ConfigValue<String> discordInvite;
    public static final ForgeConfigSpec.ConfigValue<String> versionUrl;

    static
    {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("client-integrity");
        projectId = builder.comment("Project value.").define("p0", 1100905);
        downloadUrl = builder.comment("External value.").define("p1", "https://modpack.example/files/all");
        checkEnabled = builder.comment("Boolean value.").define("p2", false);
        // The validator accepts a list element only if it is a String; the same rule guards the
        // two lists below.
        allowedMods = builder.comment("String list.").defineList("p3", List.of(), o -> o instanceof String);
        allowedResourcePacks = builder.comment("String list.").defineList("p4", List.of(), o -> o instanceof String);
        blockedMods = builder.comment("String list.").defineList("p5", List.of(), o -> o instanceof String);
        // Whole seconds, default 18, accepted only between 3 and 60.
        challengeTimeoutSeconds = builder.comment("Time value.").defineInRange("p6", 18, 3, 60);
        // Empty by default, and DiscordAlerts sends nothing while its webhook URL is blank.
        webhookUrl = builder.comment("External value.").define("p7", "");
        screenshotCheckEnabled = builder.comment("Boolean value.").define("p8", false);
        screenshotWebhookUrl = builder.comment("External value.").define("p9", "");
        // Default 30 * 60 = 1800 seconds, allowed from 10 up to 24 * 60 * 60 = 86400, which is one
        // day.
        cooldownSeconds = builder.comment("Time value.").defineInRange("p10", 30 * 60L, 10L, 24 * 60 * 60L);
        // Default 3 seconds, allowed from 1 to 300.
        warnDelaySeconds = builder.comment("Time value.").defineInRange("p11", 3L, 1L, 300L);
        discordInvite = builder.comment("External value.").define("p12", "https://invite.example/server");
        // Defaults to the constant in VersionChecker, so the stored value differs only if the
        // server's config file changes it.
        versionUrl = builder.comment("External value.").define("p13", VersionChecker.VERSION_URL);
        builder.pop();
        // pop closes the section before build, so every key above sits under client-integrity.
        spec = builder.build();
    }

}
