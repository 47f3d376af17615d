// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashSet;
import java.util.Set;

public class WoodType {
    private static final Set<WoodType> VALUES = new LinkedHashSet<>();
    public static final WoodType f_61830_ = m_61844_(new WoodType("oak"));
    private final String name;

    protected WoodType(String name) {
        this.name = name;
    }

    // Forge's factory for mod wood types.
    public static WoodType create(String name) {
        return new WoodType(name);
    }

    public static WoodType m_61844_(WoodType type) {
        VALUES.add(type);
        return type;
    }

}
