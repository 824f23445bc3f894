// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem {
    public static ItemStack m_41161_(EnchantmentInstance instance) {
        CompoundTag stored = new CompoundTag();
        stored.m_128359_("id", Registry.KEYS.get(instance.enchantment()).location());
        // The level is an int here, printed lvl:1; Minecraft stores a short, printed lvl:1s.
        stored.m_128405_("lvl", instance.level());
        ListTag list = new ListTag();
        list.add(stored);
        ItemStack book = new ItemStack(Items.f_42690_);
        book.m_41784_().m_128365_("StoredEnchantments", list);
        return book;
    }
}
