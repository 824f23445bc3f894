// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;

public class Registries {
    public static final ResourceKey<?> f_256913_ = new ResourceKey<>("minecraft:item");
    public static final ResourceKey<?> f_256762_ = new ResourceKey<>("minecraft:enchantment");
    public static final ResourceKey<?> f_279569_ = new ResourceKey<>("minecraft:creative_mode_tab");
}
