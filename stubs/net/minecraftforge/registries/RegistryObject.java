// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public class RegistryObject<T> implements Supplier<T> {
    final ResourceKey<?> key;
    T value;

    RegistryObject(ResourceKey<?> key) {
        this.key = key;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + key);
    }
}
