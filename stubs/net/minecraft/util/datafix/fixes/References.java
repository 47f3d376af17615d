// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.util.datafix.fixes;

import com.mojang.datafixers.DSL;

public class References {
    public static final DSL.TypeReference f_16781_ = () -> "block_entity";
}
