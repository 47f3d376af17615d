// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    void m_6865_(HashCache cache) throws IOException;

    String m_6055_();

    // Writes the JSON to its file (the stand-in's cache keeps no hashes).
    static void m_123920_(Gson gson, HashCache cache, JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, gson.toJson(json));
    }
}
