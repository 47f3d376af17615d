package addons;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectRegistry {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "tcdeuaddons");

    public static final RegistryObject<MobEffect> PARACHUTE =
            MOB_EFFECTS.register("parachute", ParachuteEffect::new);

    public static final RegistryObject<MobEffect> WIND_HOWL =
            MOB_EFFECTS.register("wind_howl", ConditionalDurationEffect::new);

    public static final RegistryObject<MobEffect> POISON =
            MOB_EFFECTS.register("poison", PoisonEffect::new);

    public static final RegistryObject<MobEffect> DEAFENED =
            MOB_EFFECTS.register("deafened", DeafenedEffect::new);

}
