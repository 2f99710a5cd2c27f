// Stand-in for Forge's mod loading, and the start: loads the mod whose META-INF/mods.toml is on the class path.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static void main(String[] args) throws Exception {
        load();
    }

    /** Answers the handler classes subscribed. */
    public static List<Class<?>> load() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(new String(toml.openStream().readAllBytes()));
        modId.find();
        String id = modId.group(1);
        Path root = Path.of(toml.toURI()).getParent().getParent();
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(id)) modClass = type;
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(type);
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + id + "\") class in " + root);
        System.out.println("Mod " + id);
        modClass.getConstructor().newInstance();
        // A single RegisterEvent goes to the mod bus; Forge fires one per registry.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        ForgeRegistries.ITEMS.keySet().forEach(item -> System.out.println("Item " + item));
        // Every annotated class goes onto the game bus, whatever bus or side its annotation names.
        // Forge routes subscribers by those settings.
        for (Class<?> subscriber : subscribers) {
            MinecraftForge.EVENT_BUS.register(subscriber);
            System.out.println("Subscriber " + subscriber.getName());
        }
        return subscribers;
    }
}
