// Stand-in for Forge's mod loading (host, not rebuilt): finds, constructs and sets up the mod as Forge does.
package net.minecraftforge.fml;

import io.github.classgraph.*;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ModLoader {
    /** The loaded mod's id, read from its META-INF/mods.toml. */
    public static String modId;
    /** The constructed @Mod instance. */
    public static Object mod;

    /** The vanilla holders whose static initialisers put the minecraft: entries into ForgeRegistries, blocks first. */
    private static final Class<?>[] VANILLA = {
        net.minecraft.world.level.block.Blocks.class, net.minecraft.world.item.Items.class,
        net.minecraft.world.level.material.Fluids.class, net.minecraft.world.effect.MobEffects.class,
        net.minecraft.world.entity.ai.attributes.Attributes.class, net.minecraft.world.entity.EntityType.class,
        net.minecraft.world.level.block.entity.BlockEntityType.class, net.minecraft.world.inventory.MenuType.class,
        net.minecraft.world.level.levelgen.feature.Feature.class, net.minecraft.world.level.levelgen.feature.StructureFeature.class,
        net.minecraft.world.entity.ai.village.poi.PoiType.class, net.minecraft.world.entity.npc.VillagerProfession.class,
        net.minecraft.world.level.biome.Biomes.class, net.minecraft.sounds.SoundEvents.class,
        net.minecraft.core.particles.ParticleTypes.class,
    };

    /** As Forge: read the mod id from mods.toml, find and construct its @Mod class, subscribe the mod's
     *  @Mod.EventBusSubscriber classes, then fire the registry and setup events. */
    public static void load() throws ReflectiveOperationException, IOException {
        ClassLoader loader = ModLoader.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream("META-INF/mods.toml")) {
            if (in == null) throw new IllegalStateException("No META-INF/mods.toml");
            // Only the first modId in the file is taken, by a regular expression, whereas Forge
            // parses the TOML and loads each mod entry it lists.
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("No modId in META-INF/mods.toml");
            modId = m.group(1);
        }
        for (Class<?> c : VANILLA) Class.forName(c.getName(), true, loader);

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        String modClass = null;
        List<String> subscribers;
        try (ScanResult scan = new ClassGraph().enableClassInfo().enableAnnotationInfo().ignoreClassVisibility()
                .acceptClasspathElementsContainingResourcePath("META-INF/mods.toml").scan()) {
            for (ClassInfo ci : scan.getClassesWithAnnotation(Mod.class.getName()))
                if (modId.equals(ci.getAnnotationInfo(Mod.class.getName()).getParameterValues().getValue("value"))) modClass = ci.getName();
            subscribers = scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName()).getNames();
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class");

        ForgeRegistries.activeNamespace = modId;
        InterModComms.sender = modId;
        mod = Class.forName(modClass, true, loader).getDeclaredConstructor().newInstance();
        for (String name : subscribers) {
            Class<?> c = Class.forName(name, false, loader);
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (!s.modid().isEmpty() && !s.modid().equals(modId)) continue;
            if (!Arrays.asList(s.value()).contains(FMLEnvironment.dist)) continue;
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }

        // As Forge: blocks, items, then the rest by registry name.
        List<IForgeRegistry<?>> order = new ArrayList<>(ForgeRegistries.ALL);
        order.sort(Comparator.comparing((IForgeRegistry<?> r) -> r == ForgeRegistries.BLOCKS ? 0 : r == ForgeRegistries.ITEMS ? 1 : 2)
                .thenComparing(r -> r.getRegistryName().toString()));
        for (IForgeRegistry<?> r : order) fireRegister(modBus, r);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new InterModEnqueueEvent());
        modBus.post(new InterModProcessEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityAttributeModificationEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Client setup is posted here after the inter-mod events, whereas Forge posts it right
            // after common setup, before them.
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new EntityRenderersEvent.AddLayers());
            modBus.post(new ParticleFactoryRegisterEvent());
        }
        ForgeRegistries.activeNamespace = "minecraft";
    }

    private static <V extends IForgeRegistryEntry<V>> void fireRegister(IEventBus bus, IForgeRegistry<V> registry) {
        bus.post(new RegistryEvent.Register<>(registry));
    }

    /** The data the server reads once the mod is set up: tags, recipes, loot tables. Returns how many tag files were read. */
    public static int loadData() {
        int tags = net.minecraft.tags.TagLoader.loadAll();
        net.minecraft.world.item.crafting.RecipeManager.loadAll();
        net.minecraft.world.level.storage.loot.LootTables.loadAll();
        return tags;
    }
}
