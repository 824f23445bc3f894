/*
 * Boots the mod once through StandInServer, whose constructor loads the mod classes and posts the
 * registry events. The tests then check the outcome from outside: each public RegistryObject
 * resolves under an id built from its field name, the creative tabs hold the expected stacks, and
 * the guide book arrives on a first login only. All tests share that one server.
 */
package com.example.mymoreenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.server.StandInServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModJobsTest {
    private static final ResourceKey<?> MAIN_TAB = new ResourceKey<>("mme:main_tab");
    private static StandInServer server;

    @BeforeAll
    static void loadMod() throws Exception {
        server = new StandInServer();
    }

    @Test
    void everyRegistryObjectResolvesUnderItsId() throws Exception {
        for (Class<?> type : List.of(MyMoreEnchantments.class, ModItems.class)) {
            // getFields lists only public fields, so the private DeferredRegisters are skipped and
            // every other field is read as a static RegistryObject.
            for (var field : type.getFields()) {
                // EnchantLoder becomes Enchant_Loder and then enchant_loder; LIFE_STEAL has no
                // lower-then-upper pair, so it only becomes life_steal.
                String name = field.getName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
                assertEquals("mme:" + name, Registry.KEYS.get(((RegistryObject<?>) field.get(null)).get()).location());
            }
        }
    }

    @Test
    void ingredientsTabHoldsTheBooksInCallOrderAndNoOtherTabDoes() {
        var books = server.buildTab(CreativeModeTabs.f_256968_).stream().map(ItemStack::toString).toList();
        // Counts distinct stacks: the tab event keeps a stack only if no earlier entry has the
        // same item and an equal tag.
        assertEquals(97, books.size());
        assertEquals("minecraft:enchanted_book {StoredEnchantments:[{id:\"mme:critical_strike\",lvl:1}]}", books.get(0));
        assertTrue(books.get(96).endsWith("{id:\"mme:mess\",lvl:1}]}"));
        // Both mercy entries passed that duplicate filter, so their tags differ.
        assertEquals(2, books.stream().filter(book -> book.contains("mme:mercy")).count());
        assertTrue(server.buildTab(MAIN_TAB).stream().noneMatch(stack -> stack.item == Items.f_42690_));
    }

    @Test
    void mainTabHoldsTheFiveItems() {
        // A translated title prints as its key, so this checks the key and not a displayed text.
        assertEquals("itemGroup.mme.main_tab", server.tabs.get(MAIN_TAB).title().toString());
        assertEquals("mme:enchant_loder", server.tabs.get(MAIN_TAB).icon().get().toString());
        assertEquals("[mme:peerless_sword, mme:overamethyst_sword, mme:amethyst_knife, mme:enchant_loder, mme:totem_of_hell]",
                server.buildTab(MAIN_TAB).toString());
    }

    @Test
    void firstLoginGivesTheGuideBookOnceOnly() {
        assertEquals(2, server.login("Steve").size());
        ServerPlayer steve = server.players.get("Steve");
        assertEquals(Items.f_42615_, steve.inventory.get(0).item);
        var book = steve.inventory.get(0).tag;
        assertEquals("\"我的更多附魔说明书\" \"附魔导师\" 0 1b",
                book.get("title") + " " + book.get("author") + " " + book.get("generation") + " " + book.get("resolved"));
        ListTag pages = (ListTag) book.get("pages");
        assertEquals(12, pages.size());
        assertEquals("{\"text\":\"欢迎来到附魔世界！\\n\\n\",\"color\":\"black\",\"extra\":[{\"text\":\"本书将揭示古老附魔的秘密\",\"color\":\"dark_purple\"}]}",
                ((StringTag) pages.get(0)).value());
        assertEquals(List.of("§6[系统] §3你获得了我的更多附魔说明书§3！"), steve.chat);
        // Each lookup of a missing key yields an empty compound, so an absent flag reads false
        // instead of throwing.
        assertTrue(steve.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG).m_128469_("my_more_enchants_data").m_128471_("received_encyclopedia"));
        assertEquals(List.of(), server.login("Steve"));
        // The new player keeps only PlayerPersisted, so the flag survives the death and no second
        // book follows.
        server.respawn("Steve");
        assertEquals(List.of(), server.login("Steve"));
    }

    @Test
    void fullInventoryDropsTheBookAtThePlayersFeet() {
        ServerPlayer full = new ServerPlayer();
        // Adds stacks until m_36356_ refuses one at 36 entries, which leaves no room for the book.
        while (full.m_36356_(new ItemStack(Items.f_41852_))) {
        }
        server.players.put("Full", full);
        server.login("Full");
        // The check needs title to be the first key written into the book's tag.
        assertTrue(full.dropped.get(0).tag.toString().startsWith("{title:\"我的更多附魔说明书\""));
    }

    @Test
    void loginOfAPlayerThatIsNotAServerPlayerChangesNothing() {
        Player player = new Player();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertTrue(player.inventory.isEmpty() && player.chat.isEmpty() && player.getPersistentData().isEmpty());
    }
}
