/*
 * Gives each player a guide book once, on their first server login, and records that it was given.
 * onPlayerLogin reads a boolean flag from a compound nested in the player's persisted NBT. If the
 * flag is not set, it calls giveEncyclopediaBook, sets the flag and writes both compounds back
 * into the player's data. giveEncyclopediaBook builds the book's tag from the static page array,
 * puts the book in the inventory or drops it, and sends a chat notice.
 */
package com.example.mymoreenchantments;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the FORGE bus because player login events are posted there, not on the mod bus.
 */
@Mod.EventBusSubscriber(modid = "mme", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EncyclopediaHandler {

    /**
     * The flag lives at persisted player tag, then this compound, then BOOK_RECEIVED_KEY. Renaming
     * either key makes existing players look new, so they would get the book again on their next
     * login.
     */
    private static final String MOD_DATA_TAG = "my_more_enchants_data";
    private static final String BOOK_RECEIVED_KEY = "received_encyclopedia";

    /**
     * Also placed in the chat notice sent after the book is given, so changing it changes both.
     */
    private static final String BOOK_TITLE = "我的更多附魔说明书";
    private static final String BOOK_AUTHOR = "附魔导师";

    /**
     * Each element becomes one page, in array order. The array is built once when the class loads
     * and is shared by every book given.
     */
    private static final Component[] BOOK_PAGES = {
    Component.m_237113_("欢迎来到附魔世界！\n\n")
        .m_7220_(Component.m_237113_("本书将揭示古老附魔的秘密")
            .m_130940_(ChatFormatting.DARK_PURPLE))
        .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.BLACK)),
    
    Component.m_237113_("基础附魔指南：\n")
        .m_7220_(Component.m_237113_("锋利 - 增加武器伤害\n")
            .m_130940_(ChatFormatting.BLUE))
        .m_7220_(Component.m_237113_("耐久 - 提升工具耐久\n")
            .m_130940_(ChatFormatting.GREEN))
        .m_7220_(Component.m_237113_("其他附魔 - 作者偷懒。。。\n")
            .m_130940_(ChatFormatting.BLUE)),
    
    Component.m_237113_("这个世界的机制（下一面）：\n"),
    
    Component.m_237113_("二段跳：\n")
        .m_7220_(Component.m_237113_("玩家在任意0.585s的时间内若进行了连续2次的跳跃，则会触发二段跳（可被跳跃药水增益），同时消耗1点饥饿值。默认“L”键开关哦。")
            .m_130948_(Style.f_131099_.m_131155_(true))),
    
    Component.m_237113_("不死：\n")
        .m_7220_(Component.m_237113_("唤魔者将有50%概率免疫死亡并恢复自身12点生命值，可无限触发。唤魔者会使用不死图腾很合理吧？")
            .m_130940_(ChatFormatting.RED)),
    
    Component.m_237113_("臻冰：\n")
        .m_7220_(Component.m_237113_("雪傀儡发射的雪球有35%的概率造成2点伤害并对目标附加减速和虚弱效果。")
            .m_130940_(ChatFormatting.AQUA)),
    
    Component.m_237113_("干扰：\n")
        .m_7220_(Component.m_237113_("末影人在对目标造成伤害后，有30%的概率将目标传送到半径13格内的随机位置。")
            .m_130940_(ChatFormatting.DARK_PURPLE)),
    
    Component.m_237113_("狂乱：\n")
        .m_7220_(Component.m_237113_("女巫丢置药水时有50%概率额外丢出4种负面药水（中毒、虚弱、缓慢和瞬间伤害药水）。")
            .m_130940_(ChatFormatting.DARK_GREEN)),
    
    Component.m_237113_("探魔：\n")
        .m_7220_(Component.m_237113_("嗅探兽刨挖时有概率掉落额外的稀有物品（嗅探兽死亡后会掉落1个苔藓块)：\n附魔之瓶:50%概率掉落2-4个\n光灵箭:35%概率掉落4-6个\n附魔金苹果:10%概率掉落1-2个\n嗅探兽蛋:15%概率掉落1个")
            .m_130940_(ChatFormatting.GREEN)),
    
    Component.m_237113_("光灼：\n")
        .m_7220_(Component.m_237113_("亡灵生物的发光效果存在期间，每秒会受到2点魔法伤害。")
            .m_130940_(ChatFormatting.GOLD)),
    
    Component.m_237113_("回溯：\n")
        .m_7220_(Component.m_237113_("当玩家右键磁石指针时，玩家将传送至相关绑定的磁石半径2格内的随机的合法位置，有120秒冷却时间（磁石和磁石指针必须在同一个维度）。")
            .m_130940_(ChatFormatting.BLUE)),
    
    Component.m_237113_("统领：\n")
        .m_7220_(Component.m_237113_("铁傀儡和雪傀儡会优先攻击玩家最近攻击过的目标（需要傀儡在玩家半径20/16格内）。")
            .m_130940_(ChatFormatting.RED))
};

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side players are handled, so the book and flag are written where the
        // player's data is kept. Any other entity returns without change.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        CompoundTag persistentData = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
        CompoundTag modData = persistentData.m_128469_(MOD_DATA_TAG);

        // A player whose flag has never been written is treated as not having the book. The book
        // is given before the flag is set, so if giving throws, the flag stays unset and the next
        // login tries again.
        if (!modData.m_128471_(BOOK_RECEIVED_KEY)) {
            giveEncyclopediaBook(player);
            modData.m_128379_(BOOK_RECEIVED_KEY, true);
            // The compounds are put back so the flag set above ends up in the saved player data,
            // under the persisted tag that a respawned player keeps.
            persistentData.m_128365_(MOD_DATA_TAG, modData);
            player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, persistentData);
        }
    }

    private static void giveEncyclopediaBook(Player player) {
        ItemStack book = new ItemStack(Items.f_42615_);
        CompoundTag nbt = book.m_41784_();

        nbt.m_128359_("title", BOOK_TITLE);
        nbt.m_128359_("author", BOOK_AUTHOR);
        nbt.m_128405_("generation", 0);

        // Each page component goes through Component.Serializer and is stored as a string tag, so
        // the colors and styles set in BOOK_PAGES are kept in the stored pages.
        ListTag pages = new ListTag();
        for (Component page : BOOK_PAGES) {
            pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(page)));
        }
        nbt.m_128365_("pages", pages);
        nbt.m_128379_("resolved", true);

        // 背包已满时掉落在玩家脚下
        if (!player.m_36356_(book)) {
            player.m_5552_(book, 1.0F);
        }

        // Sent whether the book went into the inventory or was dropped. The § codes in the literal
        // text set the colors of the surrounding words, and the title is appended between them.
        player.m_213846_(Component.m_237113_("§6[系统] §3你获得了")
            .m_130946_(BOOK_TITLE).m_130946_("§3！"));
    }
}
