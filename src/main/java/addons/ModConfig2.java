/*
 * Declares the addon's configuration on a Forge config builder. The constructor registers every
 * option once, with its comment, file key, default and allowed range, and keeps each returned
 * handle in a final field. Options fall into three sections, "strings", "booleans" and "values",
 * each opened with push and closed with pop, so a key's full path is its section plus its key. The
 * fields are handles rather than values, and the key strings written here are the names that
 * appear in the config file.
 */
package addons;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;

/**
 * Holds one final handle per option, each assigned only in the constructor while the builder is
 * walked.
 */
public class ModConfig2 {

    /**
     * Free-text options with no range; any string passes validation.
     */
    public final ConfigValue<String> titleScreen;
    public final ConfigValue<String> licenseKey;

    /**
     * On/off switches; several are stored under file keys that differ from the field name, so
     * searching the config file by field name will not find them.
     */
    public final BooleanValue enableVersionChecker;
    public final BooleanValue overrideInventory;
    public final BooleanValue overrideHotbar;
    public final BooleanValue allowOffhandSwap;
    public final BooleanValue allowPerspectiveToggle;
    public final BooleanValue allowCustomCommands;
    public final BooleanValue showSubtitles;
    public final BooleanValue allowBloodScreen;
    public final BooleanValue allowBloodDripping;
    public final BooleanValue allowHitMarker;
    public final BooleanValue allowCustomCrosshair;
    public final BooleanValue allowCustomPickup;
    public final BooleanValue allowCustomMining;
    public final BooleanValue allowGrassRespawn;
    public final BooleanValue allowCustomParticles;
    public final BooleanValue allowCustomZombieSounds;
    public final BooleanValue allowCustomBarColor;
    public final BooleanValue allowRandomSupplyDrops;
    public final BooleanValue allowRockGeneration;
    public final BooleanValue allowStickGeneration;
    public final BooleanValue suppressVanishedSounds;
    public final BooleanValue suppressVanishedParticles;
    public final BooleanValue hideVanishFromServerStatus;
    public final BooleanValue vanishedPlayersSeeEachOther;
    public final BooleanValue allowCustomDarkness;
    public final BooleanValue darkWithoutSky;
    public final BooleanValue ignoreMoonPhase;
    public final BooleanValue disableToolInteraction;
    public final BooleanValue allowCampfireHeal;
    public final BooleanValue allowCustomBerryBushSettings;
    public final BooleanValue disableVanillaWorldSpawn;
    public final BooleanValue enableCopyMessages;
    public final BooleanValue enforceLicense;
    public final BooleanValue fastBlockBreakCleanup;
    public final BooleanValue allowMouseSecondaryKey;
    public final BooleanValue allowMouseInventoryKey;

    /**
     * Numeric options held as doubles, including some that count things or measure time. Each is
     * limited by its lower bound, and every one uses Double.MAX_VALUE as the upper bound, which
     * leaves it practically unbounded upward.
     */
    public final DoubleValue normalZombieMaxHealth;
    public final DoubleValue normalZombieAttackDamage;
    public final DoubleValue darknessMultiplier;
    public final DoubleValue pickupItemEntityRange;
    public final DoubleValue wiredFenceDamage;
    public final DoubleValue rockSpawnChance;
    public final DoubleValue rockSpawnInterval;
    public final DoubleValue rockChunkChance;
    public final DoubleValue rockMaxWorld;
    public final DoubleValue stickSpawnChance;
    public final DoubleValue stickSpawnInterval;
    public final DoubleValue stickChunkChance;
    public final DoubleValue stickMaxWorld;
    public final DoubleValue tamedHorseAttackChance;
    public final DoubleValue sawmillBiomeMultiplier;
    public final DoubleValue quarryBiomeMultiplier;
    public final DoubleValue remoteDetonatorRange;
    public final DoubleValue gasGrenadeRadius;
    public final DoubleValue gasGrenadeDeactivationTime;
    public final DoubleValue decoyGrenadeRadius;
    public final DoubleValue decoyGrenadeDamageMultiplier;
    public final DoubleValue decoyGrenadeDeactivationTime;
    public final DoubleValue fireGrenadeRadius;
    public final DoubleValue fragGrenadeRadius;
    public final DoubleValue fragGrenadeDamageMultiplier;
    public final DoubleValue fragGrenadeExplosionTime;
    public final DoubleValue pipeBombRadius;
    public final DoubleValue pipeBombDamageMultiplier;
    public final DoubleValue pipeBombExplosionTime;
    public final DoubleValue smokeGrenadeRadius;
    public final DoubleValue smokeGrenadeDeactivationTime;
    public final DoubleValue flashRadius;
    public final DoubleValue flashGrenadeActivationTime;
    public final DoubleValue flashGrenadeDeactivationTime;
    public final DoubleValue c4Radius;
    public final DoubleValue c4DamageMultiplier;

    /**
     * Whole-number options; every one except seeVanishedPermissionLevel has Integer.MAX_VALUE as
     * its upper bound.
     */
    public final IntValue bleedingParticleTickRate;
    public final IntValue bleedingParticleCount;
    public final IntValue infectionParticleTickRate;
    public final IntValue infectionParticleCount;
    public final IntValue regenerationParticleTickRate;
    public final IntValue regenerationParticleCount;
    public final IntValue randomSupplyDropInterval;
    public final IntValue randomSupplyDropAnnouncement;
    public final IntValue pickupBlockAmount;
    public final IntValue destroyBlockAmount;
    public final IntValue toolDamageOnBreak;
    public final IntValue campfireHealRadius;
    public final IntValue seeVanishedPermissionLevel;

    /**
     * Each push opens a nested section and must be matched by a pop before the next section
     * starts. Without the pop, the next push would nest its section inside the previous one and
     * change every key path below it.
     */
    public ModConfig2(ForgeConfigSpec.Builder builder) {
        // The comment is attached to the section itself before push opens it.
        builder.comment("Addons General Strings").push("strings");
        this.titleScreen = builder.comment("The Title Screen shown to Players")
                .define("titleScreen", "Crafting Dead");
        this.licenseKey = builder.comment("The license key of the server")
                .define("licenseKey", "");
        // Closes "strings" so the switches below do not land inside it.
        builder.pop();

        builder.comment("Addons you can enable or disable for Crafting Dead").push("booleans");
        // Default false, the only switch here that starts disabled.
        this.enableVersionChecker = builder.comment("If true players with an outdated version can't join the server")
                .define("enableVersionChecker", false);
        // The file key here is longer than the field name, so lookups in the file must use the
        // key.
        this.overrideInventory = builder.comment("If true overrides the default Minecraft inventory with the Crafting Dead inventory (Opens with \"E\")")
                .define("overrideWithCraftingDeadInventory", true);
        // Stored as overrideMinecraftHotbar, not overrideHotbar.
        this.overrideHotbar = builder.comment("If true overrides the default Minecraft hotbar")
                .define("overrideMinecraftHotbar", true);
        this.allowOffhandSwap = builder.comment("If true players are allowed to swap items to the offhand")
                .define("allowOffhandSwap", true);
        // Stored as allowTogglePerspective, with the words in the opposite order to the field
        // name.
        this.allowPerspectiveToggle = builder.comment("If true players are allowed to toggle their perspective")
                .define("allowTogglePerspective", true);
        this.allowCustomCommands = builder.comment("Allow or Deny custom commands for the server")
                .define("allowCustomCommands", true);
        this.showSubtitles = builder.comment("If true display subtitles")
                .define("showSubtitles", true);
        this.allowBloodScreen = builder.comment("Allow or Deny the Display of Blood on the Screen")
                .define("allowBloodScreen", true);
        this.allowBloodDripping = builder.comment("Allow or Deny animated blood dripping on the screen")
                .define("allowBloodDripping", true);
        this.allowHitMarker = builder.comment("Allow or Deny hit markers for all damage sources")
                .define("allowHitMarker", true);
        this.allowCustomCrosshair = builder.comment("Allow or Deny a custom Crosshair")
                .define("allowCustomCrosshair", true);
        this.allowCustomPickup = builder.comment("Allow or Deny custom pickup behavior for items on ground")
                .define("allowCustomPickup", true);
        this.allowCustomMining = builder.comment("Allow or Deny custom mining with Crafting Dead Pickaxes and Axes")
                .define("allowCustomMining", true);
        this.allowGrassRespawn = builder.comment("Allow or Deny automatic grass respawn after destroy")
                .define("allowGrassRespawn", true);
        this.allowCustomParticles = builder.comment("Allow or Deny custom particles for Bleeding and Infection Effect")
                .define("allowCustomParticles", true);
        this.allowCustomZombieSounds = builder.comment("Allow or Deny custom zombie sounds")
                .define("allowCustomZombieSounds", true);
        this.allowCustomBarColor = builder.comment("Allow or Deny custom durability bar color")
                .define("allowCustomBarColor", true);
        this.allowRandomSupplyDrops = builder.comment("Allow or Deny random supply drops")
                .define("allowRandomSupplyDrops", true);
        this.allowRockGeneration = builder.comment("Allow or Deny random natural rock block generation in the world")
                .define("allowRockGeneration", true);
        this.allowStickGeneration = builder.comment("Allow or Deny random natural stick block generation in the world")
                .define("allowStickGeneration", true);
        // This option and the next use indirect...Suppression keys instead of their field names.
        this.suppressVanishedSounds = builder.comment("Allow or Deny sounds from vanished players")
                .define("indirectSoundSuppression", true);
        this.suppressVanishedParticles = builder.comment("Allow or Deny particles from vanished players")
                .define("indirectParticleSuppression", true);
        this.hideVanishFromServerStatus = builder.comment("Allow or Deny vanished players be hidden from player lists")
                .define("hideVanishFromServerStatus", true);
        this.vanishedPlayersSeeEachOther = builder.comment("Allow or Deny vanished players see each other")
                .define("vanishedPlayersSeeEachOther", true);
        this.allowCustomDarkness = builder.comment("Allow or Deny custom Darkness for the world")
                .define("allowCustomDarkness", true);
        this.darkWithoutSky = builder.comment("Allow or Deny darkness in regions without sky")
                .define("darkWithoutSky", true);
        this.ignoreMoonPhase = builder.comment("Allow or Deny ignore moon phase in darkness calculation")
                .define("ignoreMoonPhase", true);
        this.disableToolInteraction = builder.comment("Allow or Deny interaction with specific Crafting Dead tools like Axe and Shovel")
                .define("disableToolInteraction", true);
        this.allowCampfireHeal = builder.comment("Allow or Deny campfires will heal players and passive mobs nearby")
                .define("allowCampfireHeal", true);
        this.allowCustomBerryBushSettings = builder.comment("Allow or Deny custom berry bush settings like drops and effects")
                .define("allowCustomBerryBushSettings", true);
        this.disableVanillaWorldSpawn = builder.comment("Allow or Deny the vanilla world spawn will be ignored")
                .define("disableVanillaWorldSpawn", true);
        this.enableCopyMessages = builder.comment("If set to true players can copy messages to their clipboard")
                .define("enableCopyMessages", true);
        this.enforceLicense = builder.comment("If true the license key is enforced")
                .define("enforceLicense", true);
        this.fastBlockBreakCleanup = builder.comment("Allow or Deny faster removal of block breaking progress")
                .define("fastBlockBreakCleanup", true);
        this.allowMouseSecondaryKey = builder.comment("Allow or Deny the offhand swap key on a mouse button")
                .define("allowMouseSecondaryKey", true);
        this.allowMouseInventoryKey = builder.comment("Allow or Deny the perspective toggle key on a mouse button")
                .define("allowMouseInventoryKey", true);
        // Closes "booleans" so the numeric options that follow land in their own "values" section.
        builder.pop();

        builder.comment("Addons Values for Crafting Dead").push("values");
        // A minimum of 1.0 keeps the health positive; a value below it fails the range check for
        // this key.
        this.normalZombieMaxHealth = builder.comment("Max Health")
                .defineInRange("normalZombieMaxHealth", 25.3D, 1.0D, Double.MAX_VALUE);
        // Zero is allowed, unlike health, so attack damage can be set to exactly 0 without failing
        // validation.
        this.normalZombieAttackDamage = builder.comment("Attack Damage")
                .defineInRange("normalZombieAttackDamage", 2.0D, 0.0D, Double.MAX_VALUE);
        // A lower bound of 0.1 rather than 0 keeps the multiplier from reaching zero.
        this.darknessMultiplier = builder.comment("Multiplier for global environmental darkness")
                .defineInRange("darknessMultiplier", 5.0D, 0.1D, Double.MAX_VALUE);
        this.pickupItemEntityRange = builder.comment("Radius within which dropped items can be picked up")
                .defineInRange("pickupItemEntityRange", 3.0D, 1.0D, Double.MAX_VALUE);
        this.wiredFenceDamage = builder.comment("Damage dealt by the wired fence when an entity touches it")
                .defineInRange("wiredFenceDamage", 4.0D, 0.0D, Double.MAX_VALUE);
        // Zero is the lower bound, so the chance can be set to exactly 0; the upper bound is not
        // capped at 100.
        this.rockSpawnChance = builder.comment("Chance for spawning a small rock per block as a percentage")
                .defineInRange("rockSpawnChance", 0.001D, 0.0D, Double.MAX_VALUE);
        // At least one second between checks, in the unit the comment gives.
        this.rockSpawnInterval = builder.comment("Interval for checking spawn in seconds")
                .defineInRange("rockSpawnInterval", 30.0D, 1.0D, Double.MAX_VALUE);
        this.rockChunkChance = builder.comment("Chance in percent for a chunk to attempt spawning a rock during generation")
                .defineInRange("rockChunkChance", 8.0D, 0.1D, Double.MAX_VALUE);
        // A count held as a double: 1000.0 by default, and fractional values such as 12.5 pass the
        // range check.
        this.rockMaxWorld = builder.comment("Maximum number of small rocks allowed in the world")
                .defineInRange("rockMaxWorld", 1000.0D, 1.0D, Double.MAX_VALUE);
        this.stickSpawnChance = builder.comment("Chance for spawning a stick per block as a percentage")
                .defineInRange("stickSpawnChance", 0.001D, 0.0D, Double.MAX_VALUE);
        this.stickSpawnInterval = builder.comment("Interval for checking spawn in seconds")
                .defineInRange("stickSpawnInterval", 30.0D, 1.0D, Double.MAX_VALUE);
        // Default 6.0 against 8.0 for rocks; both share the 0.1 minimum.
        this.stickChunkChance = builder.comment("Chance in percent for a chunk to attempt spawning a stick during generation")
                .defineInRange("stickChunkChance", 6.0D, 0.1D, Double.MAX_VALUE);
        this.stickMaxWorld = builder.comment("Maximum number of sticks allowed in the world")
                .defineInRange("stickMaxWorld", 700.0D, 1.0D, Double.MAX_VALUE);
        // Zero is allowed, and as with the other chance options, values above 100 also pass.
        this.tamedHorseAttackChance = builder.comment("Chance in percent for a zombie to attack a tamed horse")
                .defineInRange("tamedHorseAttackChance", 0.15D, 0.0D, Double.MAX_VALUE);
        // A minimum of 1.0 means no change, so this option and quarryBiomeMultiplier can raise
        // drops but never lower them.
        this.sawmillBiomeMultiplier = builder.comment("Multiplier for Split Log drops in a sawmill biome")
                .defineInRange("sawmillBiomeMultiplier", 1.5D, 1.0D, Double.MAX_VALUE);
        this.quarryBiomeMultiplier = builder.comment("Multiplier for Stone Pebble drops in a quarry biome")
                .defineInRange("quarryBiomeMultiplier", 1.5D, 1.0D, Double.MAX_VALUE);
        // File keys for explosives carry an "explosives" prefix that the field names drop, so the
        // detonator range lives under explosivesRemoteDetonatorRange.
        this.remoteDetonatorRange = builder.comment("Activation range of the Remote Detonator for the C4 Explosive")
                .defineInRange("explosivesRemoteDetonatorRange", 50.0D, 1.0D, Double.MAX_VALUE);
        // This lower bound is slightly above 0.1, so a setting of exactly 0.1 fails the range
        // check; smokeGrenadeRadius uses the same bound.
        this.gasGrenadeRadius = builder.comment("The gas cloud radius, it tells how big the gas cloud should be for Gas Grenades")
                .defineInRange("explosivesGasGrenadeRadius", 1.0D, 0.10000000149011612D, Double.MAX_VALUE);
        // Deactivation delays here and for the decoy and smoke grenades share a floor of 50 and a
        // default of 500; this class does not fix their unit.
        this.gasGrenadeDeactivationTime = builder.comment("How long before the gas grenade deactivates automatically")
                .defineInRange("explosivesGasGrenadeTimeBeforeDeactivation", 500.0D, 50.0D, Double.MAX_VALUE);
        this.decoyGrenadeRadius = builder.comment("The explosion radius, it tells how big the explosion should be for Decoy Grenades")
                .defineInRange("explosivesDecoyGrenadeRadius", 1.5D, 1.0D, Double.MAX_VALUE);
        // Default 0.4 with a floor of 0.1, so the decoy blast can be weakened but never set to
        // zero.
        this.decoyGrenadeDamageMultiplier = builder.comment("Multiplies the base damage given by the decoy grenade explosion")
                .defineInRange("explosivesDecoyGrenadeDamageMultiplier", 0.4D, 0.1D, Double.MAX_VALUE);
        this.decoyGrenadeDeactivationTime = builder.comment("How long before the decoy grenade deactivates automatically")
                .defineInRange("explosivesDecoyGrenadeTimeBeforeDeactivation", 500.0D, 50.0D, Double.MAX_VALUE);
        // The key reads explosiveFireGrenadeRadius, without the "s" used by the other explosive
        // keys, and the file must use this exact spelling.
        this.fireGrenadeRadius = builder.comment("The explosion radius, it tells how big the fire ball should be for Fire Grenades")
                .defineInRange("explosiveFireGrenadeRadius", 5.0D, 1.0D, Double.MAX_VALUE);
        this.fragGrenadeRadius = builder.comment("The explosion radius, it tells how big the explosion should be for Frag Grenades")
                .defineInRange("explosivesFragGrenadeRadius", 4.0D, 1.0D, Double.MAX_VALUE);
        this.fragGrenadeDamageMultiplier = builder.comment("Multiplies the base damage given by the frag grenade explosion")
                .defineInRange("explosivesFragGrenadeDamageMultiplier", 1.0D, 0.1D, Double.MAX_VALUE);
        // Fuse delays have a floor of 5; the frag default of 60 differs from the pipe bomb's 160.
        this.fragGrenadeExplosionTime = builder.comment("How long before the frag grenade explodes")
                .defineInRange("explosivesFragGrenadeTimeBeforeExplosion", 60.0D, 5.0D, Double.MAX_VALUE);
        this.pipeBombRadius = builder.comment("The explosion radius, it tells how big the explosion should be for Pipe Bombs")
                .defineInRange("explosivesPipeBombRadius", 4.0D, 1.0D, Double.MAX_VALUE);
        this.pipeBombDamageMultiplier = builder.comment("Multiplies the base damage given by the pipe bomb explosion")
                .defineInRange("explosivesPipeBombDamageMultiplier", 0.8D, 0.1D, Double.MAX_VALUE);
        this.pipeBombExplosionTime = builder.comment("How long before the pipe bomb explodes")
                .defineInRange("explosivesPipeBombTimeBeforeExplosion", 160.0D, 5.0D, Double.MAX_VALUE);
        this.smokeGrenadeRadius = builder.comment("The smoke cloud radius, it tells how big the smoke should be for Smoke Grenades")
                .defineInRange("explosivesSmokeGrenadeRadius", 1.5D, 0.10000000149011612D, Double.MAX_VALUE);
        this.smokeGrenadeDeactivationTime = builder.comment("How long before the smoke grenade deactivates automatically")
                .defineInRange("explosivesSmokeGrenadeTimeBeforeDeactivation", 500.0D, 50.0D, Double.MAX_VALUE);
        // Default 50 matches remoteDetonatorRange and is far larger than the blast radii defined
        // above.
        this.flashRadius = builder.comment("The flash radius, it tells how big the flash should be for Flash Grenades")
                .defineInRange("explosivesFlashRadius", 50.0D, 1.0D, Double.MAX_VALUE);
        // The key ends in TimeBeforeExplosion although the field is named as an activation time.
        this.flashGrenadeActivationTime = builder.comment("How long before the flash grenade activates")
                .defineInRange("explosivesFlashGrenadeTimeBeforeExplosion", 40.0D, 5.0D, Double.MAX_VALUE);
        // Default 5 with a floor of 1, far shorter than the 500 used for the other grenades'
        // deactivation times.
        this.flashGrenadeDeactivationTime = builder.comment("How long before the flash grenade deactivates")
                .defineInRange("explosivesFlashGrenadeTimeBeforeDeactivation", 5.0D, 1.0D, Double.MAX_VALUE);
        this.c4Radius = builder.comment("The explosion radius, it tells how big the c4 explosion should be")
                .defineInRange("explosivesC4Radius", 4.0D, 1.0D, Double.MAX_VALUE);
        // The minimum equals the default of 1.0, so unlike the other damage multipliers, which go
        // down to 0.1, this one can only be raised.
        this.c4DamageMultiplier = builder.comment("Multiplies the base damage given by the c4 explosion")
                .defineInRange("explosivesC4DamageMultiplier", 1.0D, 1.0D, Double.MAX_VALUE);
        // The integer options from here on stay in the "values" section because no new push comes
        // first. Tick rates have a floor of 1, so a rate of 0 fails the range check.
        this.bleedingParticleTickRate = builder.comment("Tick interval between infection particle spawns")
                .defineInRange("bleedingParticleTickRate", 4, 1, Integer.MAX_VALUE);
        // A count floor of 1 means at least one particle is requested per spawn.
        this.bleedingParticleCount = builder.comment("How many infection particles to spawn")
                .defineInRange("bleedingParticleCount", 1, 1, Integer.MAX_VALUE);
        this.infectionParticleTickRate = builder.comment("Tick interval between infection particle spawns")
                .defineInRange("infectionParticleTickRate", 4, 1, Integer.MAX_VALUE);
        this.infectionParticleCount = builder.comment("How many infection particles to spawn")
                .defineInRange("infectionParticleCount", 1, 1, Integer.MAX_VALUE);
        this.regenerationParticleTickRate = builder.comment("Tick interval between infection particle spawns")
                .defineInRange("regenerationParticleTickRate", 40, 1, Integer.MAX_VALUE);
        this.regenerationParticleCount = builder.comment("How many infection particles to spawn")
                .defineInRange("regenerationParticleCount", 1, 1, Integer.MAX_VALUE);
        // Default and minimum are both 5, so the interval can be lengthened but not set below its
        // default. The announcement option below behaves the same way with 2.
        this.randomSupplyDropInterval = builder.comment("Duration in minutes between drops")
                .defineInRange("randomSupplyDropInterval", 5, 5, Integer.MAX_VALUE);
        this.randomSupplyDropAnnouncement = builder.comment("Duration in minutes before drop announces")
                .defineInRange("randomSupplyDropAnnouncement", 2, 2, Integer.MAX_VALUE);
        // This option and destroyBlockAmount are upper limits with a floor of 1, so the maximum
        // can never be set to zero.
        this.pickupBlockAmount = builder.comment("Maximum items received from interacting with stick or rock blocks")
                .defineInRange("pickupBlockAmount", 4, 1, Integer.MAX_VALUE);
        this.destroyBlockAmount = builder.comment("Maximum items received when mined with Axe or Pickaxe")
                .defineInRange("destroyBlockAmount", 3, 1, Integer.MAX_VALUE);
        // A floor of 1 means every break costs at least one point of durability; zero fails the
        // range check.
        this.toolDamageOnBreak = builder.comment("How much durability damage the tool takes when breaking a block")
                .defineInRange("toolDamageOnBreak", 1, 1, Integer.MAX_VALUE);
        this.campfireHealRadius = builder.comment("Radius around a lit campfire in which entities receive regeneration effect")
                .defineInRange("campfireHealRadius", 3, 1, Integer.MAX_VALUE);
        // The only integer with a finite upper bound, allowing -1 through 4. The default -1 sits
        // below 0, the lowest op permission level, so no op level equals it.
        this.seeVanishedPermissionLevel = builder.comment("What op permission level should be the requirement for being able to see vanished players")
                .defineInRange("seeVanishedPermissionLevel", -1, -1, 4);
        // Closes "values", so every push in the constructor is balanced and the builder is back at
        // its root for any definitions made after this constructor.
        builder.pop();
    }
}
