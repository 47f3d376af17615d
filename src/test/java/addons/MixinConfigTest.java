package addons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixin;

class MixinConfigTest {

    @Test
    void everyMixinIsListedOnItsSideAndLoads() throws Exception {
        JsonObject config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/tcdeuaddons.mixins.json"))).getAsJsonObject();
        String pkg = config.get("package").getAsString();
        Set<String> listed = new HashSet<>();
        for (String side : List.of("mixins", "client")) {
            for (JsonElement name : config.getAsJsonArray(side)) {
                assertTrue(listed.add(name.getAsString()), name + " listed twice");
                Mixin mixin = Class.forName(pkg + "." + name.getAsString(), false, getClass().getClassLoader()).getAnnotation(Mixin.class);
                Stream<String> targets = Stream.concat(Stream.of(mixin.value()).map(Class::getName), Stream.of(mixin.targets()));
                assertTrue(targets.allMatch(t -> t.matches(".*\\.(client|gui)\\..*") == side.equals("client")), name + " on the wrong side");
            }
        }
        Path dir = Path.of("src/main/java", pkg.replace('.', '/'));
        try (Stream<Path> files = Files.walk(dir)) {
            assertEquals(files.filter(p -> p.toString().endsWith(".java"))
                    .map(p -> dir.relativize(p).toString().replace('\\', '/').replace('/', '.').replace(".java", ""))
                    .collect(Collectors.toSet()), listed);
        }
    }
}
