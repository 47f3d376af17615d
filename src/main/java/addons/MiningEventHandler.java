/*
 * Handles block-break events on the server for a player whose m_7500_ and m_5833_ checks are
 * false, when allowCustomMining is on. Breaking one of the listed log blocks or Blocks.f_50069_
 * with a matching ModItems tool gives split logs or stone pebbles instead of the normal break,
 * with more drops in the sawmill or quarry biome. BlockCooldownData keeps a break count and
 * cooldown end time for each position in the server level. When the count reaches a random limit,
 * the position is locked for several days. Safezone and exhausted positions are cancelled with a
 * chat warning.
 */
package addons;

import com.craftingdead.core.world.item.ModItems;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tcdeuaddons")
public class MiningEventHandler {

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        if (!(event.getWorld() instanceof Level)) {
            return;
        }

        Level world = (Level) event.getWorld();

        // Making sure the player who broke the block isn't in creative or spectator mode.
        net.minecraft.world.entity.player.Player player = event.getPlayer();
        if (player == null || player.m_7500_() || player.m_5833_()) {
            return;
        }

        // Config check.
        boolean enableWoodAndStone = ConfigOptions.config.allowCustomMining.get();
        if (!enableWoodAndStone) {
            return;
        }

        // Block states.
        net.minecraft.core.BlockPos blockPos = event.getPos();
        net.minecraft.world.level.block.state.BlockState blockState = world.m_8055_(blockPos);

        // Here we define some vars we use in our algorithm.
        long time = System.currentTimeMillis();
        long dropCount;

        // Returning here is what the ServerLevel cast just below relies on.
        if (world.m_5776_()) {
            return;
        }

        net.minecraft.server.level.ServerLevel serverLevel = (net.minecraft.server.level.ServerLevel) world;

        /*
            Checks whether the broken block lies in the sawmill or quarry biome.
         */
        Biome biome = world.m_204166_(blockPos).m_203334_();
        ResourceLocation biomeKey = serverLevel.m_5962_()
                .m_175515_(net.minecraft.core.Registry.f_122885_)
                .m_7981_(biome);
        ResourceLocation sawmillKey = ModBiomes.sawmillBiome.getId();
        ResourceLocation quarryKey = ModBiomes.quarryBiome.getId();

        BlockCooldownData tracker = BlockCooldownData.get(serverLevel);
        BlockCooldownData.Cooldown info = tracker.getInfo(blockPos);

        // Any of these twelve block types counts as a log; everything else except Blocks.f_50069_
        // returns early and breaks normally.
        boolean isLog = blockState.m_60713_(Blocks.f_49999_)
                || blockState.m_60713_(Blocks.f_50000_)
                || blockState.m_60713_(Blocks.f_50001_)
                || blockState.m_60713_(Blocks.f_50002_)
                || blockState.m_60713_(Blocks.f_50003_)
                || blockState.m_60713_(Blocks.f_50004_)
                || blockState.m_60713_(Blocks.f_50010_)
                || blockState.m_60713_(Blocks.f_50005_)
                || blockState.m_60713_(Blocks.f_50006_)
                || blockState.m_60713_(Blocks.f_50007_)
                || blockState.m_60713_(Blocks.f_50008_)
                || blockState.m_60713_(Blocks.f_50009_);

        boolean isStone = blockState.m_60713_(Blocks.f_50069_);

        if (!isLog && !isStone) {
            return;
        }

        // This check comes after the block-type filter, so in the safezone only logs and stone are
        // cancelled; other blocks still break.
        if (PlayerChecks.isInSafezone(world, blockPos)) {
            player.m_6352_(
                    new TextComponent("§8§l[§4§l!§8§l] §c§lWarning! §cMining is disabled in the Safezone.")
                    , UUID.randomUUID()
            );
            event.setCanceled(true);
            return;
        }

        Item item = player.m_21205_().m_41720_();

        boolean validTool;
        if (isLog) {
            validTool = item == ModItems.HATCHET.get()
                    || item == ModItems.FIRE_AXE.get()
                    || item == ModItems.CHAINSAW.get();
        } else {
            validTool = item == ModItems.PICKAXE.get()
                    || item == ModItems.SLEDGEHAMMER.get();
        }
        // A wrong tool returns without cancelling, so the block breaks normally with no custom
        // drops and no change to its count.
        if (!validTool) {
            return;
        }

        /*
            Resets the break counter once the cooldown has expired.
         */
        if (time >= info.cooldownUntil && info.cooldownUntil > 0) {
            info.breakCount = 0;
            info.cooldownUntil = 0;
        }

        if (time < info.cooldownUntil) {
            player.m_6352_(
                    new TextComponent("§8§l[§4§l!§8§l] §c§lWarning! §cThis block is exhausted.")
                    , UUID.randomUUID()
            );
            event.setCanceled(true);
            return;
        }

        /*
            Applying the necessary randomness.
         */
        int defaultMax = ConfigOptions.config.destroyBlockAmount.get();
        // nextInt(1, defaultMax + 1) gives 1 to defaultMax inclusive, and it throws
        // IllegalArgumentException when destroyBlockAmount is below 1.
        dropCount = ThreadLocalRandom.current().nextInt(1, defaultMax + 1);
        if (isLog && biomeKey.equals(sawmillKey)) {
            double multiplier = ConfigOptions.config.sawmillBiomeMultiplier.get();
            // Rounding up means a roll of 3 with a multiplier of 1.5 gives ceil(4.5) = 5.
            dropCount = (int) Math.ceil(dropCount * multiplier);
        } else if (isStone && biomeKey.equals(quarryKey)) {
            double multiplier = ConfigOptions.config.quarryBiomeMultiplier.get();
            dropCount = (int) Math.ceil(dropCount * multiplier);
        }

        // Drops.
        ItemStack dropStack;
        if (isLog) {
            dropStack = new ItemStack(ModItems2.splitLog.get(), (int) dropCount);
        } else {
            dropStack = new ItemStack(ModItems2.stonePebble.get(), (int) dropCount);
        }

        // When m_36054_ returns false, the stack goes to m_36176_ instead.
        if (!player.m_150109_().m_36054_(dropStack)) {
            player.m_36176_(dropStack, false);
        }

        // Reducing durability.
        int durability = ConfigOptions.config.toolDamageOnBreak.get();

        player.m_21205_().m_41622_(durability, player, p -> p.m_21190_(player.m_7655_()));

        /*
            Cooldowns.

            Once the break count reaches a random limit, the block goes on cooldown.
         */
        info.breakCount++;

        int maxBreaks;
        if (isLog) {
            // The limit is drawn again on every break (logs 20 to 35, stone 15 to 25), so a count
            // of 22 locks a log only if that break's draw is at most 22.
            maxBreaks = ThreadLocalRandom.current().nextInt(20, 36);
        } else {
            maxBreaks = ThreadLocalRandom.current().nextInt(15, 26);
        }
        long cdMillis;
        if (isLog) {
            // Logs lock for 4 days (345,600,000 ms) and stone for 8 days (691,200,000 ms).
            cdMillis = 4L * 24 * 60 * 60 * 1000;
        } else {
            cdMillis = 8L * 24 * 60 * 60 * 1000;
        }

        if (info.breakCount >= maxBreaks) {
            info.cooldownUntil = time + cdMillis;
            // The count is clamped to the limit just drawn, so it never stays above it.
            info.breakCount = maxBreaks;
        }

        // The updated count and cooldown are written back for this position before the event is
        // cancelled.
        tracker.updateBlock(blockPos, info.breakCount, info.cooldownUntil);
        // Cancels the vanilla breaking of the block.
        event.setCanceled(true);
    }
}
