// Stand-in host: does the Forge dedicated server's part for one mod (used by the example and the tests).
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.minecraftforge.server.permission.PermissionAPI;

public class ServerHost {
    public final MinecraftServer server;

    /** Makes the server with a world folder, loads the mod as FML does and starts the server. */
    public ServerHost(Path gameDir, String modClass) throws Exception {
        FMLPaths.gameDir = gameDir;
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        server = new MinecraftServer(gameDir.resolve("world"));
        ServerLifecycleHooks.setCurrentServer(server);
        Class<?> mod = Class.forName(modClass);
        Path classes = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
        ModLoader.loadMod(mod, classes, null);
        ModLoader.finishLoading();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_(), Commands.CommandSelection.DEDICATED));
        PermissionAPI.initializePermissionAPI();
        Registry<Biome> biomes = server.m_206579_().m_175515_(Registry.f_122885_);
        ForgeRegistries.BIOMES.getEntries().forEach(biome -> biomes.register(biome.getKey(), biome.getValue()));
        AddReloadListenerEvent reload = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(reload);
        ResourceManager data = ResourceManager.directory(classes.resolve("data"));
        for (PreparableReloadListener listener : reload.getListeners()) {
            if (listener instanceof SimpleJsonResourceReloadListener json) {
                json.reload(data);
            }
        }
        for (IForgeRegistry<?> registry : RegistryManager.ACTIVE.getRegistries()) {
            loadTags(data, registry);
        }
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
    }

    /** Loads a registry's tag files into its tags, as the server's data load does: ids, and #ids for included tags. */
    private static <T> void loadTags(ResourceManager data, IForgeRegistry<T> registry) throws IOException {
        String name = registry.getRegistryName().m_135815_();
        String dir = "tags/" + (List.of("block", "item", "entity_type", "fluid").contains(name) ? name + "s" : name);
        for (ResourceLocation file : data.m_6540_(dir, f -> f.endsWith(".json"))) {
            String path = file.m_135815_();
            TagKey<T> tag = TagKey.m_203882_(registry.getRegistryKey(),
                    new ResourceLocation(file.m_135827_(), path.substring(dir.length() + 1, path.length() - 5)));
            try (Reader reader = new InputStreamReader(data.open(file), StandardCharsets.UTF_8)) {
                for (JsonElement entry : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                    String value = entry.getAsString();
                    if (value.startsWith("#")) {
                        tag.addTag(TagKey.m_203882_(registry.getRegistryKey(), new ResourceLocation(value.substring(1))));
                    } else if (registry.containsKey(new ResourceLocation(value))) {
                        tag.add(registry.getValue(new ResourceLocation(value)));
                    } else {
                        throw new IllegalStateException("Unknown entry " + value + " in tag " + file);
                    }
                }
            }
        }
    }

    /** Joins a player to the server and posts the login; the channel's client stands for the last one joined. */
    public ServerPlayer login(String name) {
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        server.m_6846_().m_11261_(new Connection(), player);
        SimpleChannel.clientPlayer = player;
        // the client posts its login event on the login packet, before the mod messages sent at PlayerLoggedInEvent arrive
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent(Minecraft.m_91087_().f_91074_));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Runs a command line as the player, as typed in chat without the slash. */
    public int command(ServerPlayer player, String line) {
        return server.m_129892_().m_82117_(player.m_20203_(), line);
    }

    /** One server tick: tick events around the levels' tick, and each player's tick event. */
    public void tick() {
        BooleanSupplier always = () -> true;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        server.m_5705_(always);
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
