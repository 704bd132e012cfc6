// Stand-in for Forge's mod loader: finds the mod through META-INF/mods.toml, constructs it, and fills the registries and creative tabs.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TAB_CONTENTS = new LinkedHashMap<>();
    private static Object mod;

    public static synchronized void load() throws Exception {
        if (mod != null) return;
        ClassLoader loader = ModLoader.class.getClassLoader();
        Path modsToml = Path.of(loader.getResource("META-INF/mods.toml").toURI()), root = modsToml.getParent().getParent();
        Matcher modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(modsToml));
        modIdLine.find();
        String modId = modIdLine.group(1);
        Matcher translation = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(Files.readString(root.resolve("assets/" + modId + "/lang/en_us.json")));
        while (translation.find()) Component.TRANSLATIONS.put(translation.group(1), translation.group(2));

        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.set(modBus);
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) mod = type.getConstructor().newInstance();
        }
        if (mod == null) throw new IllegalStateException("No @Mod class for " + modId);
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers on the MOD bus are registered, and their Dist list is ignored;
            // Forge also registers FORGE-bus subscribers on its game event bus and skips those
            // whose Dist does not match the running side.
            if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) modBus.register(type);
        }

        // Only these five registries receive a RegisterEvent, in this fixed order; Forge fires one
        // for every registry.
        for (ResourceKey<?> key : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, Registries.f_279569_)) {
            DeferredRegister.RegisterEvent event = new DeferredRegister.RegisterEvent(key);
            modBus.post(event);
            REGISTRIES.put(key, event.entries());
        }
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());

        TAB_CONTENTS.put(CreativeModeTabs.f_256791_, new ArrayList<>());
        REGISTRIES.get(Registries.f_279569_).forEach((name, tab) ->
                TAB_CONTENTS.put(ResourceKey.create(Registries.f_279569_, name), ((CreativeModeTab) tab).getDisplayItems()));
        TAB_CONTENTS.forEach((key, items) -> modBus.post(new BuildCreativeModeTabContentsEvent(key, items)));
    }
}
