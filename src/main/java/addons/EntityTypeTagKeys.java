/*
 * Holds entity type tag keys in the tcdeuaddons namespace. create passes the location's string
 * form to EntityTypeTags.m_203848_, and EntityTypeTagGenerator fills the tags.
 */
package addons;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class EntityTypeTagKeys {
    public static final TagKey<EntityType<?>> flyHurtTarget = create("fly_hurt_target");
    public static final TagKey<EntityType<?>> zombies = create("zombies");

    private static TagKey<EntityType<?>> create(String name) {
        return EntityTypeTags.m_203848_(String.valueOf(new ResourceLocation("tcdeuaddons", name)));
    }
}
