/*
 * Queues five items under the "mme" namespace on a DeferredRegister, each a plain Item with
 * default properties. MyMoreEnchantments passes the mod event bus to register(IEventBus). The
 * RegistryObject fields resolve only after the item registry's RegisterEvent has run the queued
 * suppliers.
 */
package com.example.mymoreenchantments;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "mme");

    public static final RegistryObject<Item>
        PEERLESS_SWORD = register("peerless_sword"),
        OVERAMETHYST_SWORD = register("overamethyst_sword"),
        AMETHYST_KNIFE = register("amethyst_knife"),
        EnchantLoder = register("enchant_loder"),
        TOTEM_OF_HELL = register("totem_of_hell");

    private static RegistryObject<Item> register(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
