package standin.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

import standin.jei.JeiHost;

/**
 * The stand-in loader: does the host's part of starting the mod, as NeoForge's loader and the
 * game would, and no more. It finds the @Mod class and the @EventBusSubscriber classes by
 * scanning the mod file, builds the mod bus and uses the game bus with the real event bus
 * library, constructs the mod, fires registration and the setup events, loads the data on the
 * class path (block tags, recipes) and, on the client, does JEI's part. Which optional mods are
 * present comes from the system property standin.mods: all (the default), none, or a comma list.
 * The mixins are applied by the Java agent in standin.mixin, which the JVM must be started with.
 */
public final class StandInLoader {
    public static final Set<String> OPTIONAL_MODS =
            Set.of("create", "creategearsandtavern", "create_new_age", "avaritia", "draconicevolution");
    private static StandInLoader started;

    public final Dist dist;
    public final Set<String> presentMods;
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final RecipeManager recipeManager = new RecipeManager();
    public RegisterMenuScreensEvent screens;
    public JeiHost jei;

    private StandInLoader(Dist dist, Set<String> presentMods) {
        this.dist = dist;
        this.presentMods = presentMods;
    }

    /** Starts the mod once per JVM on the client, with the optional mods of standin.mods. */
    public static synchronized StandInLoader start() {
        if (started == null) {
            started = new StandInLoader(Dist.CLIENT, parseMods(System.getProperty("standin.mods", "all")));
            started.load();
        }
        return started;
    }

    static Set<String> parseMods(String mods) {
        if (mods.equals("all")) {
            return OPTIONAL_MODS;
        }
        Set<String> present = new HashSet<>();
        for (String mod : mods.split(",")) {
            if (OPTIONAL_MODS.contains(mod.trim())) {
                present.add(mod.trim());
            }
        }
        return present;
    }

    /** A new, empty server level that reads the loaded recipes. */
    public ServerLevel newLevel() {
        return new ServerLevel(recipeManager);
    }

    private void load() {
        Set<String> modIds = new HashSet<>(presentMods);
        modIds.addAll(List.of("minecraft", "neoforge", "kaleidoscope_tavern", "kaleidoscope_bountiful_vineyard"));
        FMLLoader.setup(modIds, dist);
        bootstrap();
        ModScan scan = new ModScan();
        for (String name : scan.annotatedWith(EventBusSubscriber.class)) {
            Class<?> subscriber = load(name);
            if (Arrays.asList(subscriber.getAnnotation(EventBusSubscriber.class).value()).contains(dist)) {
                subscribe(subscriber);
            }
        }
        OtherMods.attach(modBus, presentMods);
        for (String name : scan.annotatedWith(Mod.class)) {
            construct(load(name));
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new BlockEntityTypeAddBlocksEvent());
        if (dist == Dist.CLIENT) {
            screens = modBus.post(new RegisterMenuScreensEvent());
        }
        loadData();
        if (dist == Dist.CLIENT) {
            Minecraft.getInstance().level = new ClientLevel(recipeManager);
            jei = JeiHost.load(scan.annotatedWith(mezz.jei.api.JeiPlugin.class).stream().map(StandInLoader::load).toList());
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        }
    }

    /** Loads the vanilla content the stand-ins register, as the game's bootstrap does. */
    private static void bootstrap() {
        List.of(Blocks.AIR, Items.AIR, Fluids.EMPTY, DataComponents.FOOD, MobEffects.REGENERATION, NeoForgeRegistries.FLUID_TYPES);
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each static @SubscribeEvent method: an IModBusEvent listener on the mod bus, any other on the game bus. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void subscribe(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || !Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
            bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), (Class) eventType, (Consumer<Event>) event -> invoke(method, event));
        }
    }

    private static void invoke(Method method, Object event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void construct(Class<?> modClass) {
        try {
            Constructor<?> constructor = modClass.getConstructor(IEventBus.class);
            constructor.newInstance(modBus);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass, e);
        }
    }

    /** Block tags from data/<ns>/tags/block, then recipes from data/<ns>/recipe, through RecipeManager.apply. */
    private void loadData() {
        Map<ResourceLocation, Set<Block>> tags = new HashMap<>();
        read("tags/block/").forEach((id, json) -> {
            Set<Block> blocks = new HashSet<>();
            for (JsonElement value : json.getAsJsonObject().getAsJsonArray("values")) {
                blocks.add(BuiltInRegistries.BLOCK.get(ResourceLocation.parse(value.getAsString())));
            }
            tags.put(id, blocks);
        });
        ((MappedRegistry<Block>) BuiltInRegistries.BLOCK).bindTags(tags);
        recipeManager.apply(read("recipe/"), null, null);
    }

    private static Map<ResourceLocation, JsonElement> read(String folder) {
        Map<ResourceLocation, JsonElement> found = new LinkedHashMap<>();
        ClasspathResources.find("data/", ".json").forEach((path, bytes) -> {
            String[] parts = path.split("/", 3);
            if (parts.length == 3 && parts[2].startsWith(folder)) {
                String name = parts[2].substring(folder.length(), parts[2].length() - ".json".length());
                found.put(ResourceLocation.fromNamespaceAndPath(parts[1], name),
                        JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)));
            }
        });
        return found;
    }

    /** Starts the mod and prints what it loaded. */
    public static void main(String[] args) {
        StandInLoader loader = start();
        System.out.println("Optional mods present: " + new TreeSet<>(loader.presentMods));
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            System.out.println(registry.key().location() + ": " + new TreeSet<>(registry.keySet()));
        }
        loader.recipeManager.getRecipes().forEach(holder -> System.out.println("recipe " + holder.id() + ": " + holder.value()));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            System.out.println("creative tab " + tab.getDisplayName().getString() + ": " + tab.getDisplayItems());
        }
    }
}
