/*
 * Entry point of the mod with id "mme". Its constructor takes the mod event bus and attaches three
 * deferred registrations to it: the 52 enchantments queued in this class, the items of ModItems,
 * and ModCreativeTabs. The static fields are initialised with the class, before the constructor
 * runs, so every enchantment is already queued when the bus is attached. The Enchantment objects
 * themselves are built only when the enchantment registry's RegisterEvent arrives, and a field's
 * get() works only after that.
 */
package com.example.mymoreenchantments;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge constructs this class through its public no-argument constructor, and only when a modId in
 * mods.toml equals this value; the same string is the namespace of every id registered here and in
 * ModItems.
 */
@Mod("mme")
public class MyMoreEnchantments {
    private static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(Registries.f_256762_, "mme");

    /**
     * Declaration order is queue order, because each initializer calls register(String) as the
     * class initialises from top to bottom; the lower-cased field name is the id, so LV_YAO
     * becomes mme:lv_yao.
     */
    public static final RegistryObject<Enchantment>
        CRITICAL_STRIKE = register("critical_strike"),
        SOUL_STRIKE = register("soul_strike"),
        LIFE_STEAL = register("life_steal"),
        HOLY_PROTECTION = register("holy_protection"),
        FORTITUDE = register("fortitude"),
        VENT_FURY = register("vent_fury"),
        DODGE = register("dodge"),
        ALL_MAGIC = register("all_magic"),
        LEGACY = register("legacy"),
        JUDGMENT = register("judgment"),
        SANCTION = register("sanction"),
        VENGEANCE = register("vengeance"),
        SHIELD_REFLECT = register("shield_reflect"),
        MERCY = register("mercy"),
        SHADOW_STEP = register("shadow_step"),
        NATURAL_REGENERATION = register("natural_regeneration"),
        TIME_SLASH = register("time_slash"),
        WINTER_CHILL = register("winter_chill"),
        RADIANCE = register("radiance"),
        WICKED_STEP = register("wicked_step"),
        SWIFT_WIND = register("swift_wind"),
        EARTH_FURY = register("earth_fury"),
        WHISPER = register("whisper"),
        TIDAL_SURGE = register("tidal_surge"),
        SOUL_SIPHON = register("soul_siphon"),
        HUSBANDRY = register("husbandry"),
        PROSPECTING = register("prospecting"),
        ANGLERS_GIFT = register("anglers_gift"),
        CHAIN_MINING = register("chain_mining"),
        ANIMAL_AFFINITY = register("animal_affinity"),
        OCEAN_SERENITY = register("ocean_serenity"),
        DREAMCATCHER = register("dreamcatcher"),
        BLOOMING_STEP = register("blooming_step"),
        BERSERK = register("berserk"),
        DETONATION = register("detonation"),
        PRUNING = register("pruning"),
        LV_YAO = register("lv_yao"),
        SHEN_SONG = register("shen_song"),
        YUE_CHEN = register("yue_chen"),
        XING_MOU = register("xing_mou"),
        RU_MENG = register("ru_meng"),
        ZHONG_ZHANG = register("zhong_zhang"),
        CALL_COMER = register("call_comer"),
        ADMIRE_STARS = register("admire_stars"),
        DREAM_FUTURE = register("dream_future"),
        YEARN_SHORE = register("yearn_shore"),
        PONDER_PAST = register("ponder_past"),
        SING_LIFE = register("sing_life"),
        SEEK_SOMETHING = register("seek_something"),
        FEEL_NOW = register("feel_now"),
        TIME_STOP_STRIKE = register("time_stop_strike"),
        MESS = register("mess");

    public MyMoreEnchantments() {
        // Registry and creative-tab events are posted on the mod bus, not on
        // MinecraftForge.EVENT_BUS, so all three registrations must attach to this bus.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ENCHANTMENTS.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
    }

    /**
     * No effect code exists yet, so every enchantment is a plain one with the same rarity,
     * category and slot.
     */
    private static RegistryObject<Enchantment> register(String name) {
        // The empty {} body subclasses Enchantment, which is abstract; the supplier builds a new
        // instance each time it runs, which is at registration.
        return ENCHANTMENTS.register(name, () -> new Enchantment(Enchantment.Rarity.COMMON,
                EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) { });
    }
}
