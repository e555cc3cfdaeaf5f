// Minecraft stand-in: the game's launcher, which loads the mod as Forge does and plays one round.
package net.minecraftforge.fml.javafmlmod;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import com.google.gson.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

public class Launcher {
    private static final List<ForgeRegistry<?>> REGISTRIES =
            List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, Registries.f_279569_);
    private static String modId;

    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "armchair";
        Direction facing = Direction.valueOf((args.length > 1 ? args[1] : "east").toUpperCase());
        var renderers = load();
        REGISTRIES.forEach(registry -> System.out.println(registry.getKeys()));
        for (String id : Registries.f_279569_.getKeys()) {
            var tab = Registries.f_279569_.getValue(id);
            System.out.println(id + " \"" + tab.title.getString() + "\", icon " + ForgeRegistries.ITEMS.getKey(tab.icon.get().item())
                    + ": " + tab.items().stream().map(ForgeRegistries.ITEMS::getKey).toList());
        }
        renderers.providers.forEach((type, provider) -> System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(type)
                + " renderer: " + provider.create(null).getClass().getSimpleName()));

        var block = ForgeRegistries.BLOCKS.getValue(modId + ":" + name);
        if (block == null) {
            System.err.println("Unknown block " + modId + ":" + name + "; the blocks are " + ForgeRegistries.BLOCKS.getKeys());
            System.exit(1);
        }
        BlockPos pos = new BlockPos(0, 64, 0);
        Level server = new Level(false);
        Player player = new Player(server);
        player.yRot = facing.toYRot();
        var state = block.m_5573_(new BlockPlaceContext(player));
        System.out.println("placed " + name + ", player facing " + facing + ": it faces " + state.getValue(HorizontalDirectionalBlock.f_54117_));
        for (Level level : List.of(new Level(true), server)) {
            level.setBlock(pos, state);
            System.out.println((level.f_46443_ ? "client" : "server") + " click: " + block.m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null)
                    + ", entities: " + level.entities.size());
        }
        var seat = server.entities.get(0);
        System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(seat.type) + " at " + seat.x + ", " + seat.y + ", " + seat.z
                + "; the player rides it: " + (player.vehicle == seat));
        server.tick();
        player.stopRiding();
        server.tick();
        System.out.println("tick, dismount, tick: the seat is in the level: " + server.entities.contains(seat));
    }

    @SuppressWarnings("unchecked")
    public static EntityRenderersEvent.RegisterRenderers load() throws Exception {
        Path root = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        String toml = Files.readString(root.resolve("META-INF/mods.toml"));
        // Only the first modId after [[mods]] is read, while Forge loads every mod that mods.toml
        // lists.
        Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml.substring(toml.indexOf("[[mods]]") + 1));
        modId = matcher.find() ? matcher.group(1) : null;
        List<Class<?>> classes = new ArrayList<>();
        try (var files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class has the id that META-INF/mods.toml names: " + modId));
        Path lang = root.resolve("assets/" + modId + "/lang/en_us.json");
        if (Files.exists(lang)) {
            Component.LANGUAGE.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
        }

        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.modEventBus = modBus;
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        // Forge also posts inter-mod and load-complete events after setup, and none of them is
        // posted here.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        // Posted during loading here, while Forge posts ServerStartingEvent when a server starts.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        return renderers;
    }
}
