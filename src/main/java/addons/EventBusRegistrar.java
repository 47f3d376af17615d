/*
 * Registers the three effect handler classes with the Forge event bus when registerHandlers is
 * called. Passing a Class rather than an instance registers that class's static listener methods.
 */
package addons;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventBusRegistrar
{
    public static void registerHandlers() {
        registerWithBus(InfectionEffectHandler.class);
        registerWithBus(BleedingEffectHandler.class);
        registerWithBus(StatusEffectHandler.class);
    }

    /**
     * Registers the given class with the Forge event bus.
     */
    private static <T> void registerWithBus(Class<T> clazz) {
        MinecraftForge.EVENT_BUS.register(clazz);
    }
}
