// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.types.Type;

public class Util {
    // No data fixer here: no type is known for any id.
    public static Type<?> m_137456_(DSL.TypeReference reference, String id) { return null; }

    public static OS m_137581_() { return OS.UNKNOWN; }

    public enum OS {
        LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN;

        // Opens nothing.
        public void m_137646_(String uri) {
        }
    }
}
