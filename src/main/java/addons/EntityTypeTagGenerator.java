/*
 * A data generator provider that writes the mod's entity type tags under the tcdeuaddons
 * namespace. The overridden m_6577_ fills two tags: the zombie list and a fly target tag built
 * from it. m_6055_ gives the provider's display name.
 */
package addons;

import com.craftingdead.survival.world.entity.SurvivalEntityTypes;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class EntityTypeTagGenerator extends EntityTypeTagsProvider {
    public EntityTypeTagGenerator(DataGenerator dataGenerator, ExistingFileHelper fileHelper) {
        super(dataGenerator, "tcdeuaddons", fileHelper);
    }

    @Override
    protected void m_6577_() {
        // The fly target tag is given the zombies tag key rather than its entries, so entities
        // added to the zombie list below carry over.
        this.m_206424_(EntityTypeTagKeys.flyHurtTarget)
                .m_206428_(EntityTypeTagKeys.zombies);
        
        // Vanilla's EntityType.f_20501_ sits alongside five survival zombie variants. Each variant
        // is resolved through get, so their registry objects must already be filled when
        // generation runs.
        this.m_206424_(EntityTypeTagKeys.zombies)
        		.m_126582_(EntityType.f_20501_)
        		.m_126582_(SurvivalEntityTypes.TANK_ZOMBIE.get())
        		.m_126582_(SurvivalEntityTypes.FAST_ZOMBIE.get())
        		.m_126582_(SurvivalEntityTypes.WEAK_ZOMBIE.get())
        		.m_126582_(SurvivalEntityTypes.POLICE_ZOMBIE.get())
        		.m_126582_(SurvivalEntityTypes.DOCTOR_ZOMBIE.get());
    }

    @NotNull
    @Override
    public String m_6055_() {
        return "Crafting Dead Addons Entity Type Tags";
    }
}
