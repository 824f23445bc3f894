/*
 * Fills one creative-mode tab with pre-enchanted books for the mod's enchantments, one entry for
 * each enchantment and level pair listed. Forge calls addItemsToTabs each time a tab's contents
 * are built. For every tab except the one whose key matches CreativeModeTabs.f_256968_ the call
 * does nothing. For that tab it calls addEnchantedBook in a fixed sequence, and each call wraps
 * one enchantment and level into a book stack and hands it straight to the event. No state is kept
 * between calls.
 */
package com.example.mymoreenchantments;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus is needed because BuildCreativeModeTabContentsEvent is posted on the mod event bus;
 * a subscriber on the FORGE bus would never receive it.
 */
@Mod.EventBusSubscriber(modid = "mme", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTabHandler {

    /**
     * Static and stateless, so each call builds every stack from scratch. The tab key is compared
     * with ==, so the match depends on the event handing over the same key instance as the
     * constant, not just an equal one.
     */
    @SubscribeEvent
    public static void addItemsToTabs(BuildCreativeModeTabContentsEvent event) {
        // 所有附魔书都添加到同一个标签页
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            // Each call creates its own book, so these three lines give three separate entries:
            // CRITICAL_STRIKE at levels 1, 2 and 3, side by side in call order.
            addEnchantedBook(event, MyMoreEnchantments.CRITICAL_STRIKE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.CRITICAL_STRIKE.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.CRITICAL_STRIKE.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.SOUL_STRIKE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.SOUL_STRIKE.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.SOUL_STRIKE.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.LIFE_STEAL.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.LIFE_STEAL.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.LIFE_STEAL.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.HOLY_PROTECTION.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.HOLY_PROTECTION.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.HOLY_PROTECTION.get(), 3);
            // Enchantments listed only at level 1, like FORTITUDE and VENT_FURY, get a single
            // book. Showing a higher level needs another explicit line, since nothing here loops
            // over an enchantment's level range.
            addEnchantedBook(event, MyMoreEnchantments.FORTITUDE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.VENT_FURY.get(), 1);
            // Levels pass into the book exactly as written, and nothing here checks them against
            // the enchantment's own limits. DODGE therefore appears as five books, levels 1
            // through 5, because five lines name it.
            addEnchantedBook(event, MyMoreEnchantments.DODGE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.DODGE.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.DODGE.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.DODGE.get(), 4);
            addEnchantedBook(event, MyMoreEnchantments.DODGE.get(), 5);
            addEnchantedBook(event, MyMoreEnchantments.ALL_MAGIC.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.ALL_MAGIC.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.ALL_MAGIC.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.LEGACY.get(), 1);
            // JUDGMENT and SANCTION each list levels 1 to 5, so each adds five entries, the
            // longest runs in this sequence along with DODGE.
            addEnchantedBook(event, MyMoreEnchantments.JUDGMENT.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.JUDGMENT.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.JUDGMENT.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.JUDGMENT.get(), 4);
            addEnchantedBook(event, MyMoreEnchantments.JUDGMENT.get(), 5);
            addEnchantedBook(event, MyMoreEnchantments.SANCTION.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.SANCTION.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.SANCTION.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.SANCTION.get(), 4);
            addEnchantedBook(event, MyMoreEnchantments.SANCTION.get(), 5);
            addEnchantedBook(event, MyMoreEnchantments.VENGEANCE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.VENGEANCE.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.VENGEANCE.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.SHIELD_REFLECT.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.MERCY.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.MERCY.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.SHADOW_STEP.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.SHADOW_STEP.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.SHADOW_STEP.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.NATURAL_REGENERATION.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.TIME_SLASH.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.TIME_SLASH.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.TIME_SLASH.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.WINTER_CHILL.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.WINTER_CHILL.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.WINTER_CHILL.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.RADIANCE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.WICKED_STEP.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.WICKED_STEP.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.WICKED_STEP.get(), 3);
        
            
            // Still inside the same tab check. The blank lines above only group the calls, and the
            // books are offered to the event in the order the calls appear.
            addEnchantedBook(event, MyMoreEnchantments.SWIFT_WIND.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.SWIFT_WIND.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.SWIFT_WIND.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.EARTH_FURY.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.WHISPER.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.TIDAL_SURGE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.SOUL_SIPHON.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.HUSBANDRY.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.HUSBANDRY.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.HUSBANDRY.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.PROSPECTING.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.PROSPECTING.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.PROSPECTING.get(), 3);
            addEnchantedBook(event, MyMoreEnchantments.ANGLERS_GIFT.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.ANGLERS_GIFT.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.ANGLERS_GIFT.get(), 3);
            // Single-level entries follow from CHAIN_MINING to DETONATION. Each .get() runs at the
            // moment the event fires, so every constant must already be resolvable by the time the
            // tabs are built.
            addEnchantedBook(event, MyMoreEnchantments.CHAIN_MINING.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.ANIMAL_AFFINITY.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.OCEAN_SERENITY.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.DREAMCATCHER.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.BLOOMING_STEP.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.BERSERK.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.DETONATION.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.PRUNING.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.PRUNING.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.PRUNING.get(), 3);
            
            
            // From here to MESS every enchantment has one level-1 book, except TIME_STOP_STRIKE,
            // which lists levels 1 to 3.
            addEnchantedBook(event, MyMoreEnchantments.LV_YAO.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.SHEN_SONG.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.YUE_CHEN.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.XING_MOU.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.RU_MENG.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.ZHONG_ZHANG.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.CALL_COMER.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.ADMIRE_STARS.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.DREAM_FUTURE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.YEARN_SHORE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.PONDER_PAST.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.SING_LIFE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.SEEK_SOMETHING.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.FEEL_NOW.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.TIME_STOP_STRIKE.get(), 1);
            addEnchantedBook(event, MyMoreEnchantments.TIME_STOP_STRIKE.get(), 2);
            addEnchantedBook(event, MyMoreEnchantments.TIME_STOP_STRIKE.get(), 3);
            // MESS is the last book this handler offers, so any new enchantment added below it
            // lands at the end of this group.
            addEnchantedBook(event, MyMoreEnchantments.MESS.get(), 1);
        }

    }

    private static void addItem(BuildCreativeModeTabContentsEvent event, Item item) {
        event.m_245282_(item, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }

    /**
     * Builds the stack through EnchantedBookItem.m_41161_ from a single EnchantmentInstance, so
     * each book carries exactly one enchantment at the given level. For example, SOUL_STRIKE with
     * level 2 yields one book holding only SOUL_STRIKE II.
     */
    private static void addEnchantedBook(BuildCreativeModeTabContentsEvent event, Enchantment enchantment, int level) {
        ItemStack enchantedBook = EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, level));
        // PARENT_AND_SEARCH_TABS lists the book in the tab itself and also in the creative search
        // results.
        event.m_246267_(enchantedBook, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }
}
