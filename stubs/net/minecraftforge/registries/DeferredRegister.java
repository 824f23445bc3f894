// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final ResourceKey<?> registryKey;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<?> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<?> registryKey, String modid) {
        return new DeferredRegister<>(registryKey, modid);
    }

    /**
     * No duplicate-name check here; Forge throws on a repeated name.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceKey<>(modid + ":" + name));
        entries.add(() -> Registry.KEYS.put(object.value = supplier.get(), object.key));
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        // Compares by identity here, while Forge compares keys by equality.
        if (event.registryKey() == registryKey) {
            entries.forEach(Runnable::run);
        }
    }
}
