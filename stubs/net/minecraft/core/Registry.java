// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;

public interface Registry {
    /**
     * One map for all registries here; Minecraft keeps one registry per type.
     */
    Map<Object, ResourceKey<?>> KEYS = new LinkedHashMap<>();
}
