/*
 * Registers one creative-mode tab under the "mme" namespace through a deferred register. The tab
 * takes its title from a translation key, shows the EnchantLoder item as its icon, and lists five
 * mod items. Nothing is created until register hands the deferred register to an event bus.
 */
package com.example.mymoreenchantments;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * Holds the tab entry until register attaches it to a bus.
     */
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "mme");

    /**
     * Item lookups sit inside lambdas because each RegistryObject's value exists only after
     * registration.
     */
    public static final RegistryObject<CreativeModeTab> MAIN_TAB = TABS.register("main_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.mme.main_tab"))
                    .m_257737_(() -> new ItemStack(ModItems.EnchantLoder.get()))
                    .m_257501_((parameters, output) -> {
                        // Добавляем все предметы мода
                        output.m_246326_(ModItems.PEERLESS_SWORD.get());
                        output.m_246326_(ModItems.OVERAMETHYST_SWORD.get());
                        output.m_246326_(ModItems.AMETHYST_KNIFE.get());
                        output.m_246326_(ModItems.EnchantLoder.get());
                        output.m_246326_(ModItems.TOTEM_OF_HELL.get());
                    })
                    .m_257652_());

    /**
     * Call this with the mod event bus before registry events fire, or the tab is never
     * registered.
     */
    public static void register(IEventBus eventBus) {
        TABS.register(eventBus);
    }
}
