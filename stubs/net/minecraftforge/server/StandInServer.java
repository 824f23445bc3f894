// Stand-in server, not the game: loads the mods as Forge would, builds the creative tabs and logs players in.
package net.minecraftforge.server;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class StandInServer {
    private final IEventBus modBus = new IEventBus();
    public final Map<String, ServerPlayer> players = new HashMap<>();
    public final Map<ResourceKey<?>, CreativeModeTab> tabs = new LinkedHashMap<>();

    public StandInServer() throws Exception {
        // The ingredients tab is registered empty here; Minecraft's ingredients tab lists vanilla
        // items, so buildTab shows only stacks the mods add.
        Registry.KEYS.put(CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.ingredients")).m_257652_(),
                CreativeModeTabs.f_256968_);
        FMLJavaModLoadingContext.modEventBus = modBus;
        ClassLoader loader = StandInServer.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path tomlFile = Path.of(url.toURI()), root = tomlFile.getParent().getParent();
            // A text search with spaces removed, so a commented-out modId line also matches; Forge
            // parses the TOML instead.
            String toml = Files.readString(tomlFile).replace(" ", "");
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && toml.contains("modId=\"" + mod.value() + "\"")) {
                        type.getConstructor().newInstance();
                    }
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && toml.contains("modId=\"" + subscriber.modid() + "\"")) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                    }
                }
            }
        }
        // Only these three registries get a RegisterEvent here; Forge posts one for every
        // registry.
        for (ResourceKey<?> registry : List.of(Registries.f_256913_, Registries.f_256762_, Registries.f_279569_)) {
            modBus.post(new RegisterEvent(registry));
        }
        Registry.KEYS.forEach((object, key) -> {
            if (object instanceof CreativeModeTab tab) {
                tabs.put(key, tab);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public List<ItemStack> buildTab(ResourceKey<?> key) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent((ResourceKey<CreativeModeTab>) key);
        // Passes null where Minecraft passes display parameters, so a generator that reads them
        // fails here.
        tabs.get(key).displayItems().accept(null, event);
        modBus.post(event);
        return event.entries;
    }

    public List<String> login(String name) {
        ServerPlayer player = players.computeIfAbsent(name, n -> new ServerPlayer());
        int items = player.inventory.size(), dropped = player.dropped.size(), chat = player.chat.size();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        List<String> gave = new ArrayList<>();
        player.inventory.subList(items, player.inventory.size()).forEach(stack -> gave.add("inventory: " + stack));
        player.dropped.subList(dropped, player.dropped.size()).forEach(stack -> gave.add("dropped at feet: " + stack));
        player.chat.subList(chat, player.chat.size()).forEach(line -> gave.add("chat: " + line));
        return gave;
    }

    /** A death: the new player keeps only the persisted data, as in Forge. */
    public void respawn(String name) {
        ServerPlayer player = new ServerPlayer();
        player.getPersistentData().put(Player.PERSISTED_NBT_TAG,
                players.getOrDefault(name, player).getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG));
        players.put(name, player);
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        StandInServer server = new StandInServer();
        server.tabs.forEach((key, tab) -> {
            List<ItemStack> entries = server.buildTab(key);
            out.println("tab " + key + ", title " + tab.title() + ", icon " + tab.icon().get() + ", " + entries.size() + " entries:");
            entries.forEach(stack -> out.println("  " + stack));
        });
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 2 && words[0].equals("login")) {
                out.println(words[1] + " logged in");
                server.login(words[1]).forEach(gift -> out.println("  " + gift));
            } else if (words.length == 2 && words[0].equals("respawn")) {
                server.respawn(words[1]);
                out.println(words[1] + " died and respawned");
            } else {
                out.println("unknown command: " + line);
            }
        }
    }
}
