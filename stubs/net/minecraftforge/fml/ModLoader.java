// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

/** Stand-in for the loader, called by the host: construct, scan subscribers, fire registry and lifecycle events. */
public class ModLoader {
    // Creates the mod's container (own mod bus), makes it active, runs the @Mod constructor, then scans subscribers.
    public static ModContainer loadMod(Class<?> modClass, Path modFile, Collection<Class<?>> classes) {
        String modId = modClass.getAnnotation(Mod.class).value();
        ModContainer container = new ModContainer(modId, modId, modFile);
        ModList.get().add(container);
        ModLoadingContext.get().setActiveContainer(container);
        try {
            container.setMod(modClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to construct mod " + modId, e.getCause() != null ? e.getCause() : e);
        }
        registerSubscribers(container, classes != null ? classes : scan(modFile));
        return container;
    }

    // Registers every class annotated @Mod.EventBusSubscriber (for this mod, on this dist) on its bus.
    public static void registerSubscribers(ModContainer container, Collection<Class<?>> classes) {
        ModContainer previous = ModLoadingContext.get().getActiveContainer();
        ModLoadingContext.get().setActiveContainer(container);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber ann = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (ann == null || !(ann.modid().isEmpty() || ann.modid().equals(container.getModId()))
                    || !Arrays.asList(ann.value()).contains(FMLEnvironment.dist)) {
                continue;
            }
            ann.bus().bus().get().register(c);
        }
        ModLoadingContext.get().setActiveContainer(previous);
    }

    // Loads (without initializing) every class under a classes directory.
    static List<Class<?>> scan(Path root) {
        List<Class<?>> out = new ArrayList<>();
        if (root == null || !Files.isDirectory(root)) return out;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String rel = root.relativize(p).toString();
                if (!rel.endsWith(".class") || rel.endsWith("-info.class")) continue;
                String name = rel.substring(0, rel.length() - 6).replace(java.io.File.separatorChar, '.');
                try {
                    out.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError ignored) { }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    // Posts the event on every mod's bus (and the active one), with that mod active.
    public static void postToModBuses(Event event) {
        ModContainer previous = ModLoadingContext.get().getActiveContainer();
        List<ModContainer> all = new ArrayList<>(ModList.get().containers());
        if (!all.contains(previous)) all.add(previous); // the fallback container when no mod was loaded
        for (ModContainer c : all) {
            ModLoadingContext.get().setActiveContainer(c);
            c.getEventBus().post(event);
        }
        ModLoadingContext.get().setActiveContainer(previous);
    }

    // Posts RegistryEvent.Register for every registry (blocks, items, ..., then custom ones) on the mod buses.
    public static void fireRegistryEvents() {
        for (IForgeRegistry<?> r : RegistryManager.ACTIVE.getRegistries()) {
            postToModBuses(new RegistryEvent.Register<>(r));
        }
    }

    // Registry events, common setup, client setup (on CLIENT), load complete.
    public static void finishLoading() {
        fireRegistryEvents();
        postToModBuses(new EntityAttributeCreationEvent());
        postToModBuses(new FMLCommonSetupEvent());
        if (FMLEnvironment.dist.isClient()) postToModBuses(new FMLClientSetupEvent());
        postToModBuses(new FMLLoadCompleteEvent());
    }
}
