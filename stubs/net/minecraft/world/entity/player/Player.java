// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Concrete here; Minecraft's Player is abstract.
 */
public class Player extends Entity {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    public final List<ItemStack> inventory = new ArrayList<>();
    public final List<String> chat = new ArrayList<>();

    public boolean m_36356_(ItemStack stack) {
        return inventory.size() < 36 && inventory.add(stack);
    }

    public void m_213846_(Component message) {
        chat.add(message.toString());
    }
}
