// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * Only three items exist in this stub.
 */
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42615_ = register("written_book");
    public static final Item f_42690_ = register("enchanted_book");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        Registry.KEYS.put(item, new ResourceKey<>("minecraft:" + name));
        return item;
    }
}
