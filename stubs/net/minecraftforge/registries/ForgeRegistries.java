// Stand-in for Forge's ForgeRegistries (host, not rebuilt): only what this mod calls.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.material.Fluid;

/**
 * Each registry is created and appended to ALL as the class initialises, with air or the empty
 * fluid as the default where one is given. ALL and activeNamespace have no counterpart in Forge,
 * which takes a bare name's namespace from its mod loading context.
 */
public class ForgeRegistries {
    /** Every registry (the loader fires RegistryEvent.Register for blocks, items, then the rest by name). */
    public static final List<IForgeRegistry<?>> ALL = new ArrayList<>();
    /** The namespace a bare setRegistryName("x") takes; the loader sets it to the mod id while the mod loads. */
    public static String activeNamespace = "minecraft";

    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class, "minecraft:air");
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class, "minecraft:air");
    public static final IForgeRegistry<Fluid> FLUIDS = make("fluid", Fluid.class, "minecraft:empty");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect", MobEffect.class, null);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class, null);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class, null);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = make("block_entity_type", BlockEntityType.class, null);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", ParticleType.class, null);
    public static final IForgeRegistry<MenuType<?>> CONTAINERS = make("menu", MenuType.class, null);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", RecipeSerializer.class, null);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", Attribute.class, null);
    public static final IForgeRegistry<PoiType> POI_TYPES = make("point_of_interest_type", PoiType.class, null);
    public static final IForgeRegistry<VillagerProfession> PROFESSIONS = make("villager_profession", VillagerProfession.class, null);
    public static final IForgeRegistry<Feature<?>> FEATURES = make("worldgen/feature", Feature.class, null);
    public static final IForgeRegistry<StructureFeature<?>> STRUCTURE_FEATURES = make("worldgen/structure_feature", StructureFeature.class, null);
    public static final IForgeRegistry<Biome> BIOMES = make("worldgen/biome", Biome.class, null);

    private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> make(String name, Class<?> type, String defaultKey) {
        ForgeRegistry<V> r = new ForgeRegistry<>(name, type, defaultKey);
        ALL.add(r);
        return r;
    }
}
