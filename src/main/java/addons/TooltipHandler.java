/*
 * Keeps tooltip providers for each item. Providers given as suppliers wait in supplierTooltips
 * until register() resolves each supplier to its item's delegate and moves them into
 * delegateTooltips. Lookups read only delegateTooltips, so supplier-based providers stay invisible
 * until register runs, and every supplier must be resolvable by then.
 */
package addons;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.IRegistryDelegate;

import org.jetbrains.annotations.Nullable;

public class TooltipHandler {
    private static final Multimap<Supplier<? extends Item>, TooltipProvider> supplierTooltips = ArrayListMultimap.create();
    private static final Multimap<IRegistryDelegate<? extends Item>, TooltipProvider> delegateTooltips = ArrayListMultimap.create();

    public static void addTooltip(Supplier<? extends Item> item, Component tooltip) {
        // Wraps the fixed component in a provider that ignores the stack, level and flag.
        addTooltipProvider(item, (s, l, f) -> tooltip);
    }

    public static void addTooltipProvider(Supplier<? extends Item> item, TooltipProvider provider) {
        supplierTooltips.put(item, provider);
    }

    public static void addTooltipProvider(Item item, TooltipProvider provider) {
        delegateTooltips.put(item.delegate, provider);
    }

    public static void register() {
        // Suppliers added after this call stay pending until register is called again; registering
        // twice keeps both providers, since list multimaps allow duplicates.
        supplierTooltips.asMap().forEach((item, tooltips) -> delegateTooltips.putAll(item.get().delegate, tooltips));
        supplierTooltips.clear();
    }

    public static Collection<TooltipProvider> getTooltipProviders(Item item) {
        // Guava's get returns an empty live view rather than null when the item has no providers.
        return delegateTooltips.get(item.delegate);
    }

    @FunctionalInterface
    public interface TooltipProvider {
        @Nullable Component createTooltip(ItemStack stack, @Nullable Level world, TooltipFlag flag);
    }
}
