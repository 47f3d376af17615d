// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    Collection<ResourceLocation> m_6540_(String directory, Predicate<String> fileNameFilter);

    InputStream open(ResourceLocation id) throws IOException;

    // Stand-in: resources read from <root>/<namespace>/<path> (e.g. a data pack's data/ folder).
    static ResourceManager directory(Path root) {
        return new ResourceManager() {
            @Override
            public Collection<ResourceLocation> m_6540_(String directory, Predicate<String> filter) {
                List<ResourceLocation> out = new ArrayList<>();
                try (Stream<Path> namespaces = Files.isDirectory(root) ? Files.list(root) : Stream.empty()) {
                    for (Path ns : (Iterable<Path>) namespaces::iterator) {
                        Path dir = ns.resolve(directory);
                        if (!Files.isDirectory(dir)) continue;
                        try (Stream<Path> files = Files.walk(dir)) {
                            files.filter(Files::isRegularFile).filter(p -> filter.test(p.getFileName().toString()))
                                    .forEach(p -> out.add(new ResourceLocation(ns.getFileName().toString(),
                                            ns.relativize(p).toString().replace('\\', '/'))));
                        }
                    }
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return out;
            }

            @Override
            public InputStream open(ResourceLocation id) throws IOException {
                return Files.newInputStream(root.resolve(id.m_135827_()).resolve(id.m_135815_()));
            }
        };
    }
}
