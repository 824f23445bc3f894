// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.f_41852_);
    public final Item item;
    public CompoundTag tag;

    public ItemStack(Item item) {
        this.item = item;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    @Override
    public String toString() {
        // Prints no count; Minecraft prints the count and the item instead.
        return Registry.KEYS.get(item) + (tag == null ? "" : " " + tag);
    }
}
