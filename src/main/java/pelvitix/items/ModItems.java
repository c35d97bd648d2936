/*
 * Declares and fills one Forge DeferredRegister of items under the "arkanemagicka" namespace, and
 * exposes one public RegistryObject handle per item. The static initializer creates the register
 * first. It then queues each item under a lowercase id with a constructor lambda. The lambdas do
 * not run here: they run when Forge fires the item registry event, and from then on each handle
 * resolves to its built instance. Other code reaches these items only through the handles, and the
 * register has effect only once ITEMS is attached to the mod event bus. Each Item.Properties chain
 * passes one of three ArkaneMagicka tab fields through m_41491_, and many chains also pass a count
 * through m_41487_.
 */
package pelvitix.items;

import pelvitix.blocks.fluid.ModFluids;
import pelvitix.entity.EntityInit;
import pelvitix.items.Scrolls.AirTrapTouchScroll;
import pelvitix.items.Scrolls.DarkMinionsShootScroll;
import pelvitix.items.Scrolls.DarkStoneShootScroll;
import pelvitix.items.Scrolls.DigTouchScroll;
import pelvitix.items.Scrolls.ExplosiveTrapTouchScroll;
import pelvitix.items.Scrolls.FireShootScroll;
import pelvitix.items.Scrolls.FireTouchScroll;
import pelvitix.items.Scrolls.FrostShootScroll;
import pelvitix.items.Scrolls.HealingSelfScroll;
import pelvitix.items.Scrolls.NighVisionSelfScroll;
import pelvitix.items.Scrolls.SparkShootScroll;
import pelvitix.items.armor.AirMagicArmorItem;
import pelvitix.items.armor.DarkMagicArmorItem;
import pelvitix.items.armor.EarthMagicArmorItem;
import pelvitix.items.armor.FireMagicArmorItem;
import pelvitix.items.armor.LightMagicArmorItem;
import pelvitix.items.armor.WaterMagicArmorItem;
import pelvitix.items.curio.AmberNecklace;
import pelvitix.items.curio.DarkAmethystNecklace;
import pelvitix.items.curio.rings.copper.AirCopperRing;
import pelvitix.items.curio.rings.copper.DarkCopperRing;
import pelvitix.items.curio.rings.copper.EarthCopperRing;
import pelvitix.items.curio.rings.copper.FireCopperRing;
import pelvitix.items.curio.rings.copper.LightCopperRing;
import pelvitix.items.curio.rings.copper.WaterCopperRing;
import pelvitix.items.curio.rings.golden.AirGoldenRing;
import pelvitix.items.curio.rings.golden.DarkGoldenRing;
import pelvitix.items.curio.rings.golden.EarthGoldenRing;
import pelvitix.items.curio.rings.golden.FireGoldenRing;
import pelvitix.items.curio.rings.golden.LightGoldenRing;
import pelvitix.items.curio.rings.golden.WaterGoldenRing;
import pelvitix.items.curio.rings.iron.AirIronRing;
import pelvitix.items.curio.rings.iron.DarkIronRing;
import pelvitix.items.curio.rings.iron.EarthIronRing;
import pelvitix.items.curio.rings.iron.FireIronRing;
import pelvitix.items.curio.rings.iron.LightIronRing;
import pelvitix.items.curio.rings.iron.WaterIronRing;
import pelvitix.items.elixirs.AirAffinityElixir;
import pelvitix.items.elixirs.AirResistanceElixir;
import pelvitix.items.elixirs.DarkAffinityElixir;
import pelvitix.items.elixirs.DarkResistanceElixir;
import pelvitix.items.elixirs.EarthAffinityElixir;
import pelvitix.items.elixirs.EarthResistanceElixir;
import pelvitix.items.elixirs.FireAffinityElixir;
import pelvitix.items.elixirs.FireResistanceElixir;
import pelvitix.items.elixirs.LightAffinityElixir;
import pelvitix.items.elixirs.LightResistanceElixir;
import pelvitix.items.elixirs.WaterAffinityElixir;
import pelvitix.items.elixirs.WaterResistanceElixir;
import pelvitix.items.wands.AirIronWand;
import pelvitix.items.wands.DarkIronWand;
import pelvitix.items.wands.EarthIronWand;
import pelvitix.items.wands.EnderAirIronWand;
import pelvitix.items.wands.EnderDarkIronWand;
import pelvitix.items.wands.EnderEarthIronWand;
import pelvitix.items.wands.EnderFireIronWand;
import pelvitix.items.wands.EnderLightIronWand;
import pelvitix.items.wands.EnderWaterIronWand;
import pelvitix.items.wands.FireIronWand;
import pelvitix.items.wands.LightIronWand;
import pelvitix.items.wands.WaterIronWand;
import pelvitix.mod.ArkaneMagicka;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. The register and every handle are created once, when the class is first
 * initialised, so all items are queued in that single pass and nothing here needs an instance.
 */
public class ModItems {
    /**
     * Shared queue for every item entry in this class. Each register call adds a name and supplier
     * pair. A second call with a name already queued throws IllegalArgumentException, so each id
     * string in the static block must stay distinct. Entries reach the game registry only after
     * ITEMS is registered on the mod event bus, and once that registry event has fired the
     * register refuses any further entries.
     */
    public static final DeferredRegister<Item> ITEMS;
    /**
     * Handles such as this one stay empty until the registry event runs. Calling get() on one
     * before then throws, so code that reads items during class loading or mod construction must
     * delay the lookup until registration is done.
     */
    public static final RegistryObject<Item> ENDERDUST;
    public static final RegistryObject<Item> ENDERPETAL;
    public static final RegistryObject<Item> ANCIENTSTICK;
    public static final RegistryObject<Item> DARK_AMETHYST_SHARD;
    /**
     * A handle's generic type must be a supertype of what its supplier builds. SOUL is typed
     * ItemSoul, so callers get that subtype from get() without a cast, while handles typed Item
     * expose only the base class.
     */
    public static final RegistryObject<ItemSoul> SOUL;
    public static final RegistryObject<Item> TRANSMUTER_CORE;
    public static final RegistryObject<Item> AMBER_SHARD;
    /**
     * Both necklace handles are typed by their own classes, which are built in the static block
     * with accessoriesTab rather than tab.
     */
    public static final RegistryObject<AmberNecklace> AMBER_NECKLACE;
    public static final RegistryObject<DarkAmethystNecklace> DARK_AMETHYST_NECKLACE;
    /**
     * Six element strings, one per element, all plain Item handles with no subclass of their own.
     */
    public static final RegistryObject<Item> WATERSTRING;
    public static final RegistryObject<Item> FIRESTRING;
    public static final RegistryObject<Item> DARKSTRING;
    public static final RegistryObject<Item> LIGHTSTRING;
    public static final RegistryObject<Item> EARTHSTRING;
    public static final RegistryObject<Item> AIRSTRING;
    /**
     * Twenty-four armour handles follow: four slots for each of six elements. Each handle is typed
     * by its element's armour class, so all four pieces of one element share a class and differ
     * only in slot.
     */
    public static final RegistryObject<WaterMagicArmorItem> WATERMAGICHAT;
    public static final RegistryObject<WaterMagicArmorItem> WATERMAGICTUNIC;
    public static final RegistryObject<WaterMagicArmorItem> WATERMAGICPANTS;
    public static final RegistryObject<WaterMagicArmorItem> WATERMAGICBOOTS;
    public static final RegistryObject<FireMagicArmorItem> FIREMAGICHAT;
    public static final RegistryObject<FireMagicArmorItem> FIREMAGICTUNIC;
    public static final RegistryObject<FireMagicArmorItem> FIREMAGICPANTS;
    public static final RegistryObject<FireMagicArmorItem> FIREMAGICBOOTS;
    public static final RegistryObject<DarkMagicArmorItem> DARKMAGICHAT;
    public static final RegistryObject<DarkMagicArmorItem> DARKMAGICTUNIC;
    public static final RegistryObject<DarkMagicArmorItem> DARKMAGICPANTS;
    public static final RegistryObject<DarkMagicArmorItem> DARKMAGICBOOTS;
    public static final RegistryObject<LightMagicArmorItem> LIGHTMAGICHAT;
    public static final RegistryObject<LightMagicArmorItem> LIGHTMAGICTUNIC;
    public static final RegistryObject<LightMagicArmorItem> LIGHTMAGICPANTS;
    public static final RegistryObject<LightMagicArmorItem> LIGHTMAGICBOOTS;
    public static final RegistryObject<EarthMagicArmorItem> EARTHMAGICHAT;
    public static final RegistryObject<EarthMagicArmorItem> EARTHMAGICTUNIC;
    public static final RegistryObject<EarthMagicArmorItem> EARTHMAGICPANTS;
    public static final RegistryObject<EarthMagicArmorItem> EARTHMAGICBOOTS;
    public static final RegistryObject<AirMagicArmorItem> AIRMAGICHAT;
    public static final RegistryObject<AirMagicArmorItem> AIRMAGICTUNIC;
    public static final RegistryObject<AirMagicArmorItem> AIRMAGICPANTS;
    public static final RegistryObject<AirMagicArmorItem> AIRMAGICBOOTS;
    /**
     * IRON_RING through LIGHT_RING are plain Item handles. Only the eighteen metal-and-element
     * rings that follow have their own classes.
     */
    public static final RegistryObject<Item> IRON_RING;
    public static final RegistryObject<Item> GOLD_RING;
    public static final RegistryObject<Item> COPPER_RING;
    public static final RegistryObject<Item> WATER_RING;
    public static final RegistryObject<Item> FIRE_RING;
    public static final RegistryObject<Item> EARTH_RING;
    public static final RegistryObject<Item> AIR_RING;
    public static final RegistryObject<Item> DARK_RING;
    public static final RegistryObject<Item> LIGHT_RING;
    /**
     * Ring matrix: for each of copper, iron and golden there is one handle per element, each typed
     * by a separate class, eighteen handles in all.
     */
    public static final RegistryObject<WaterCopperRing> WATER_COPPER_RING;
    public static final RegistryObject<FireCopperRing> FIRE_COPPER_RING;
    public static final RegistryObject<EarthCopperRing> EARTH_COPPER_RING;
    public static final RegistryObject<AirCopperRing> AIR_COPPER_RING;
    public static final RegistryObject<DarkCopperRing> DARK_COPPER_RING;
    public static final RegistryObject<LightCopperRing> LIGHT_COPPER_RING;
    public static final RegistryObject<WaterIronRing> WATER_IRON_RING;
    public static final RegistryObject<FireIronRing> FIRE_IRON_RING;
    public static final RegistryObject<EarthIronRing> EARTH_IRON_RING;
    public static final RegistryObject<AirIronRing> AIR_IRON_RING;
    public static final RegistryObject<DarkIronRing> DARK_IRON_RING;
    public static final RegistryObject<LightIronRing> LIGHT_IRON_RING;
    public static final RegistryObject<WaterGoldenRing> WATER_GOLDEN_RING;
    public static final RegistryObject<FireGoldenRing> FIRE_GOLDEN_RING;
    public static final RegistryObject<EarthGoldenRing> EARTH_GOLDEN_RING;
    public static final RegistryObject<AirGoldenRing> AIR_GOLDEN_RING;
    public static final RegistryObject<DarkGoldenRing> DARK_GOLDEN_RING;
    public static final RegistryObject<LightGoldenRing> LIGHT_GOLDEN_RING;
    /**
     * Eleven scroll handles, each typed by its own scroll class. The field names here do not
     * always match the registered ids.
     */
    public static final RegistryObject<SparkShootScroll> SPARKSHOOT;
    public static final RegistryObject<DigTouchScroll> DIGTOUCH;
    public static final RegistryObject<HealingSelfScroll> HEALINGSELF;
    /**
     * The field is spelled NIGHTVISIONSELF, while its type is spelled NighVisionSelfScroll, as
     * imported.
     */
    public static final RegistryObject<NighVisionSelfScroll> NIGHTVISIONSELF;
    public static final RegistryObject<FireTouchScroll> FIRETOUCH;
    public static final RegistryObject<FrostShootScroll> FROSTSHOOT;
    public static final RegistryObject<FireShootScroll> FIRESHOOT;
    public static final RegistryObject<DarkStoneShootScroll> DARKSTONESHOOT;
    /**
     * DARKSHOOT is typed DarkMinionsShootScroll and registered as "dark_minions_shoot_scroll". The
     * field name leaves out "minions".
     */
    public static final RegistryObject<DarkMinionsShootScroll> DARKSHOOT;
    public static final RegistryObject<AirTrapTouchScroll> AIRTRAPTOUCH;
    public static final RegistryObject<ExplosiveTrapTouchScroll> EXPLOSIVETRAPTOUCH;
    /**
     * Six wand caps, plain Item handles. Their ids insert "wand" between "ingot" and "cap".
     */
    public static final RegistryObject<Item> WATER_INGOT_CAP;
    public static final RegistryObject<Item> FIRE_INGOT_CAP;
    public static final RegistryObject<Item> DARK_INGOT_CAP;
    public static final RegistryObject<Item> LIGHT_INGOT_CAP;
    public static final RegistryObject<Item> EARTH_INGOT_CAP;
    public static final RegistryObject<Item> AIR_INGOT_CAP;
    /**
     * Plain iron wands, one per element, each typed by its own class.
     */
    public static final RegistryObject<WaterIronWand> WATER_IRON_WAND;
    public static final RegistryObject<FireIronWand> FIRE_IRON_WAND;
    public static final RegistryObject<LightIronWand> LIGHT_IRON_WAND;
    public static final RegistryObject<DarkIronWand> DARK_IRON_WAND;
    public static final RegistryObject<AirIronWand> AIR_IRON_WAND;
    public static final RegistryObject<EarthIronWand> EARTH_IRON_WAND;
    /**
     * Ender wand variants, again one per element and class. Their ids prefix "ender_" to the
     * matching plain wand id.
     */
    public static final RegistryObject<EnderWaterIronWand> ENDER_WATER_IRON_WAND;
    public static final RegistryObject<EnderFireIronWand> ENDER_FIRE_IRON_WAND;
    public static final RegistryObject<EnderLightIronWand> ENDER_LIGHT_IRON_WAND;
    public static final RegistryObject<EnderDarkIronWand> ENDER_DARK_IRON_WAND;
    public static final RegistryObject<EnderAirIronWand> ENDER_AIR_IRON_WAND;
    public static final RegistryObject<EnderEarthIronWand> ENDER_EARTH_IRON_WAND;
    /**
     * BLANKRUNE is a plain Item, while the nine runes after it share the ItemRune type.
     */
    public static final RegistryObject<Item> BLANKRUNE;
    /**
     * All nine rune handles share ItemRune. In this file only their ids tell them apart.
     */
    public static final RegistryObject<ItemRune> RUNE_TA;
    public static final RegistryObject<ItemRune> RUNE_DEO;
    public static final RegistryObject<ItemRune> RUNE_UH;
    public static final RegistryObject<ItemRune> RUNE_AO;
    public static final RegistryObject<ItemRune> RUNE_EJH;
    public static final RegistryObject<ItemRune> RUNE_URU;
    public static final RegistryObject<ItemRune> RUNE_OMH;
    public static final RegistryObject<ItemRune> RUNE_SEP;
    public static final RegistryObject<ItemRune> RUNE_YU;
    /**
     * The water iron tools use the vanilla tool classes directly, so their handles carry those
     * vanilla types.
     */
    public static final RegistryObject<AxeItem> WATERIRONAXE;
    public static final RegistryObject<PickaxeItem> WATERIRONPICKAXE;
    public static final RegistryObject<ShovelItem> WATERIRONSHOVEL;
    public static final RegistryObject<SwordItem> WATERIRONSWORD;
    public static final RegistryObject<HoeItem> WATERIRONHOE;
    /**
     * Typed EnderScythe. Unlike the tools above, it is constructed with a vanilla tier.
     */
    public static final RegistryObject<EnderScythe> ENDERSCYTHE;
    /**
     * Typed ItemEssence, which all seven essence handles share, so get() returns that subtype for
     * each of them.
     */
    public static final RegistryObject<ItemEssence> WATERESSENCE;
    public static final RegistryObject<ItemEssence> AIRESSENCE;
    public static final RegistryObject<ItemEssence> EARTHESSENCE;
    public static final RegistryObject<ItemEssence> FIREESSENCE;
    public static final RegistryObject<ItemEssence> DARKESSENCE;
    public static final RegistryObject<ItemEssence> LIGHTESSENCE;
    public static final RegistryObject<ItemEssence> ENDERESSENCE;
    /**
     * Element ingots and GOLDENPLATE are plain Item handles.
     */
    public static final RegistryObject<Item> WATERINGOT;
    public static final RegistryObject<Item> FIREINGOT;
    public static final RegistryObject<Item> AIRINGOT;
    public static final RegistryObject<Item> LIGHTINGOT;
    public static final RegistryObject<Item> DARKINGOT;
    public static final RegistryObject<Item> EARTHINGOT;
    public static final RegistryObject<Item> GOLDENPLATE;
    /**
     * GLASSPHIAL is the only phial built with tab. The seven element phials after it are built
     * with essencesTab.
     */
    public static final RegistryObject<Item> GLASSPHIAL;
    public static final RegistryObject<Item> DARKGLASSPHIAL;
    public static final RegistryObject<Item> LIGHTGLASSPHIAL;
    public static final RegistryObject<Item> EARTHGLASSPHIAL;
    public static final RegistryObject<Item> FIREGLASSPHIAL;
    public static final RegistryObject<Item> PUREWATERGLASSPHIAL;
    public static final RegistryObject<Item> AIRGLASSPHIAL;
    public static final RegistryObject<Item> ENDERGLASSPHIAL;
    /**
     * Spawn egg handles use Forge's ForgeSpawnEggItem type, one per EntityInit entry named in the
     * static block.
     */
    public static final RegistryObject<ForgeSpawnEggItem> CLAY_GOLEM_SPAWN_EGG;
    public static final RegistryObject<ForgeSpawnEggItem> ANCIENT_SPAWN_EGG;
    public static final RegistryObject<ForgeSpawnEggItem> MAGE_SPAWN_EGG;
    public static final RegistryObject<ForgeSpawnEggItem> DARK_STONE_GOLEM_SPAWN_EGG;
    public static final RegistryObject<ForgeSpawnEggItem> AMBER_BEETLE_SPAWN_EGG;
    public static final RegistryObject<ForgeSpawnEggItem> AMBER_GOLEM_SPAWN_EGG;
    public static final RegistryObject<ForgeSpawnEggItem> FAIRY_SPAWN_EGG;
    /**
     * Four golem cores share ItemGolemCore, and in this file they differ only by id.
     */
    public static final RegistryObject<ItemGolemCore> COMBATCORE;
    public static final RegistryObject<ItemGolemCore> LUMBERJACKCORE;
    public static final RegistryObject<ItemGolemCore> HARVESTCORE;
    public static final RegistryObject<ItemGolemCore> CARRIERCORE;
    /**
     * Bucket handles carry the vanilla BucketItem type, each tied to one ModFluids entry in the
     * static block.
     */
    public static final RegistryObject<BucketItem> PURIFIEDWATER_BUCKET;
    public static final RegistryObject<BucketItem> ENDERESSENCE_BUCKET;
    public static final RegistryObject<BucketItem> FIREESSENCE_BUCKET;
    public static final RegistryObject<BucketItem> EARTHESSENCE_BUCKET;
    public static final RegistryObject<BucketItem> AIRESSENCE_BUCKET;
    public static final RegistryObject<BucketItem> LIGHTESSENCE_BUCKET;
    public static final RegistryObject<BucketItem> DARKESSENCE_BUCKET;
    /**
     * Twelve elixir handles: an affinity class and a resistance class for each of the six
     * elements.
     */
    public static final RegistryObject<WaterAffinityElixir> WATERAFFINITYELIXIR;
    public static final RegistryObject<FireAffinityElixir> FIREAFFINITYELIXIR;
    public static final RegistryObject<EarthAffinityElixir> EARTHAFFINITYELIXIR;
    public static final RegistryObject<AirAffinityElixir> AIRAFFINITYELIXIR;
    public static final RegistryObject<DarkAffinityElixir> DARKAFFINITYELIXIR;
    public static final RegistryObject<LightAffinityElixir> LIGHTAFFINITYELIXIR;
    public static final RegistryObject<WaterResistanceElixir> WATERRESISTANCEELIXIR;
    public static final RegistryObject<FireResistanceElixir> FIRERESISTANCEELIXIR;
    public static final RegistryObject<EarthResistanceElixir> EARTHRESISTANCEELIXIR;
    public static final RegistryObject<AirResistanceElixir> AIRRESISTANCEELIXIR;
    public static final RegistryObject<DarkResistanceElixir> DARKRESISTANCEELIXIR;
    public static final RegistryObject<LightResistanceElixir> LIGHTRESISTANCEELIXIR;

    static {
        // Must come first in the block. Every later line calls ITEMS.register, and a static final
        // field is still null until this assignment runs, so moving it down would throw
        // NullPointerException during class initialisation. The namespace string prefixes every id
        // below, so for example this register yields arkanemagicka:ender_dust.
        ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "arkanemagicka");
        // Each supplier lambda is stored here, not run. The Item and its Properties are built
        // later, during the registry event, so ArkaneMagicka.tab is read at that moment rather
        // than when this class loads. ENDERDUST passes 10 to m_41487_, where the next two entries
        // pass 64.
        ENDERDUST = ITEMS.register("ender_dust", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(10)));
        ENDERPETAL = ITEMS.register("ender_petal", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        ANCIENTSTICK = ITEMS.register("ancient_stick", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        // DARK_AMETHYST_SHARD, SOUL and AMBER_SHARD make no m_41487_ call, so that setting keeps
        // whatever value a fresh Item.Properties starts with.
        DARK_AMETHYST_SHARD = ITEMS.register("dark_amethyst_shard", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // Built as ItemSoul to match the handle's type. A supplier returning a plain Item here
        // would not compile against RegistryObject<ItemSoul>.
        SOUL = ITEMS.register("soul", () -> new ItemSoul(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // TRANSMUTER_CORE passes 1 to m_41487_, the only entry among the first seven to do so.
        TRANSMUTER_CORE = ITEMS.register("transmuter_core", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        AMBER_SHARD = ITEMS.register("amber_shard", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // The necklaces pass accessoriesTab instead of tab. It is the same field the ring entries
        // use, and unlike the rings neither necklace calls m_41487_.
        AMBER_NECKLACE = ITEMS.register("amber_necklace", () -> new AmberNecklace((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab)));
        DARK_AMETHYST_NECKLACE = ITEMS.register("dark_amethyst_necklace", () -> new DarkAmethystNecklace((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab)));
        // All six strings are plain Item instances built with tab and no m_41487_ call, so nothing
        // beyond the id separates one from another.
        WATERSTRING = ITEMS.register("water_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        FIRESTRING = ITEMS.register("fire_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        DARKSTRING = ITEMS.register("dark_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        LIGHTSTRING = ITEMS.register("light_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        EARTHSTRING = ITEMS.register("earth_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        AIRSTRING = ITEMS.register("air_string", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // All twenty-four armour entries pass the same MagicArmorMaterials.MAGICSTRING and differ
        // only in element class and EquipmentSlot. Each element gets exactly one HEAD, CHEST, LEGS
        // and FEET entry. Because no element passes its own material, a change to MAGICSTRING
        // reaches all six sets at once.
        WATERMAGICHAT = ITEMS.register("water_magic_hat", () -> new WaterMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        WATERMAGICTUNIC = ITEMS.register("water_magic_tunic", () -> new WaterMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        WATERMAGICPANTS = ITEMS.register("water_magic_pants", () -> new WaterMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        WATERMAGICBOOTS = ITEMS.register("water_magic_boots", () -> new WaterMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // Fire, dark, light, earth and air repeat the water pattern slot for slot. Adding a slot
        // for one element does not add it to the others.
        FIREMAGICHAT = ITEMS.register("fire_magic_hat", () -> new FireMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        FIREMAGICTUNIC = ITEMS.register("fire_magic_tunic", () -> new FireMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        FIREMAGICPANTS = ITEMS.register("fire_magic_pants", () -> new FireMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        FIREMAGICBOOTS = ITEMS.register("fire_magic_boots", () -> new FireMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        DARKMAGICHAT = ITEMS.register("dark_magic_hat", () -> new DarkMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        DARKMAGICTUNIC = ITEMS.register("dark_magic_tunic", () -> new DarkMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        DARKMAGICPANTS = ITEMS.register("dark_magic_pants", () -> new DarkMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        DARKMAGICBOOTS = ITEMS.register("dark_magic_boots", () -> new DarkMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        LIGHTMAGICHAT = ITEMS.register("light_magic_hat", () -> new LightMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        LIGHTMAGICTUNIC = ITEMS.register("light_magic_tunic", () -> new LightMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        LIGHTMAGICPANTS = ITEMS.register("light_magic_pants", () -> new LightMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        LIGHTMAGICBOOTS = ITEMS.register("light_magic_boots", () -> new LightMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        EARTHMAGICHAT = ITEMS.register("earth_magic_hat", () -> new EarthMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        EARTHMAGICTUNIC = ITEMS.register("earth_magic_tunic", () -> new EarthMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        EARTHMAGICPANTS = ITEMS.register("earth_magic_pants", () -> new EarthMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        EARTHMAGICBOOTS = ITEMS.register("earth_magic_boots", () -> new EarthMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        AIRMAGICHAT = ITEMS.register("air_magic_hat", () -> new AirMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        AIRMAGICTUNIC = ITEMS.register("air_magic_tunic", () -> new AirMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        AIRMAGICPANTS = ITEMS.register("air_magic_pants", () -> new AirMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        AIRMAGICBOOTS = ITEMS.register("air_magic_boots", () -> new AirMagicArmorItem(MagicArmorMaterials.MAGICSTRING, EquipmentSlot.FEET, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // The three base rings and six element rings are plain Item instances in accessoriesTab
        // with 1 passed to m_41487_. GOLD_RING registers as "golden_ring", matching the "golden"
        // prefix of the metal-element ids rather than the field name.
        IRON_RING = ITEMS.register("iron_ring", () -> new Item((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        GOLD_RING = ITEMS.register("golden_ring", () -> new Item((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        COPPER_RING = ITEMS.register("copper_ring", () -> new Item((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        WATER_RING = ITEMS.register("water_ring", () -> new Item((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        FIRE_RING = ITEMS.register("fire_ring", () -> new Item((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        EARTH_RING = ITEMS.register("earth_ring", () -> new Item((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        AIR_RING = ITEMS.register("air_ring", () -> new Item((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        DARK_RING = ITEMS.register("dark_ring", () -> new Item((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        LIGHT_RING = ITEMS.register("light_ring", () -> new Item((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        // Copper, iron and golden rings follow the same element order (water, fire, earth, air,
        // dark, light), so each element appears once per metal, eighteen entries in all. Each
        // builds its own ring class with the same Properties chain as the base rings.
        WATER_COPPER_RING = ITEMS.register("water_copper_ring", () -> new WaterCopperRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        FIRE_COPPER_RING = ITEMS.register("fire_copper_ring", () -> new FireCopperRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        EARTH_COPPER_RING = ITEMS.register("earth_copper_ring", () -> new EarthCopperRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        AIR_COPPER_RING = ITEMS.register("air_copper_ring", () -> new AirCopperRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        DARK_COPPER_RING = ITEMS.register("dark_copper_ring", () -> new DarkCopperRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        LIGHT_COPPER_RING = ITEMS.register("light_copper_ring", () -> new LightCopperRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        WATER_IRON_RING = ITEMS.register("water_iron_ring", () -> new WaterIronRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        FIRE_IRON_RING = ITEMS.register("fire_iron_ring", () -> new FireIronRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        EARTH_IRON_RING = ITEMS.register("earth_iron_ring", () -> new EarthIronRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        AIR_IRON_RING = ITEMS.register("air_iron_ring", () -> new AirIronRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        DARK_IRON_RING = ITEMS.register("dark_iron_ring", () -> new DarkIronRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        LIGHT_IRON_RING = ITEMS.register("light_iron_ring", () -> new LightIronRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        WATER_GOLDEN_RING = ITEMS.register("water_golden_ring", () -> new WaterGoldenRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        FIRE_GOLDEN_RING = ITEMS.register("fire_golden_ring", () -> new FireGoldenRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        EARTH_GOLDEN_RING = ITEMS.register("earth_golden_ring", () -> new EarthGoldenRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        AIR_GOLDEN_RING = ITEMS.register("air_golden_ring", () -> new AirGoldenRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        DARK_GOLDEN_RING = ITEMS.register("dark_golden_ring", () -> new DarkGoldenRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        LIGHT_GOLDEN_RING = ITEMS.register("light_golden_ring", () -> new LightGoldenRing((new Item.Properties()).m_41491_(ArkaneMagicka.accessoriesTab).m_41487_(1)));
        // Scroll entries all use tab and make no m_41487_ call, unlike the wands and runes further
        // down, which pass 1.
        SPARKSHOOT = ITEMS.register("spark_shoot_scroll", () -> new SparkShootScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        DIGTOUCH = ITEMS.register("dig_touch_scroll", () -> new DigTouchScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        HEALINGSELF = ITEMS.register("healing_self_scroll", () -> new HealingSelfScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // The id is "night_vision_self_scroll", while the handle is NIGHTVISIONSELF and the class
        // NighVisionSelfScroll. Renaming the class or field changes no stored data, since only the
        // id string is written to saves.
        NIGHTVISIONSELF = ITEMS.register("night_vision_self_scroll", () -> new NighVisionSelfScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        FIRETOUCH = ITEMS.register("fire_touch_scroll", () -> new FireTouchScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        FROSTSHOOT = ITEMS.register("frost_shoot_scroll", () -> new FrostShootScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        FIRESHOOT = ITEMS.register("fire_shoot_scroll", () -> new FireShootScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        DARKSTONESHOOT = ITEMS.register("dark_stone_shoot_scroll", () -> new DarkStoneShootScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // Registered as "dark_minions_shoot_scroll" under the shorter field name DARKSHOOT.
        // Lookups by id must use the longer form.
        DARKSHOOT = ITEMS.register("dark_minions_shoot_scroll", () -> new DarkMinionsShootScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        AIRTRAPTOUCH = ITEMS.register("air_trap_touch_scroll", () -> new AirTrapTouchScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        EXPLOSIVETRAPTOUCH = ITEMS.register("explosive_trap_touch_scroll", () -> new ExplosiveTrapTouchScroll(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // Cap ids take the form "<element>_ingot_wand_cap", and all six use tab with no m_41487_
        // call.
        WATER_INGOT_CAP = ITEMS.register("water_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        FIRE_INGOT_CAP = ITEMS.register("fire_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        DARK_INGOT_CAP = ITEMS.register("dark_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        LIGHT_INGOT_CAP = ITEMS.register("light_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        EARTH_INGOT_CAP = ITEMS.register("earth_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        AIR_INGOT_CAP = ITEMS.register("air_ingot_wand_cap", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // Each of the six elements gets a plain wand here and an Ender variant below, each with
        // its own class, and every one passes 1 to m_41487_.
        WATER_IRON_WAND = ITEMS.register("water_iron_wand", () -> new WaterIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        FIRE_IRON_WAND = ITEMS.register("fire_iron_wand", () -> new FireIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        LIGHT_IRON_WAND = ITEMS.register("light_iron_wand", () -> new LightIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        DARK_IRON_WAND = ITEMS.register("dark_iron_wand", () -> new DarkIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        AIR_IRON_WAND = ITEMS.register("air_iron_wand", () -> new AirIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        EARTH_IRON_WAND = ITEMS.register("earth_iron_wand", () -> new EarthIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        // The Ender ids prefix "ender_" to the plain wand id, and the element order matches the
        // plain wands: water, fire, light, dark, air, earth.
        ENDER_WATER_IRON_WAND = ITEMS.register("ender_water_iron_wand", () -> new EnderWaterIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        ENDER_FIRE_IRON_WAND = ITEMS.register("ender_fire_iron_wand", () -> new EnderFireIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        ENDER_LIGHT_IRON_WAND = ITEMS.register("ender_light_iron_wand", () -> new EnderLightIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        ENDER_DARK_IRON_WAND = ITEMS.register("ender_dark_iron_wand", () -> new EnderDarkIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        ENDER_AIR_IRON_WAND = ITEMS.register("ender_air_iron_wand", () -> new EnderAirIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        ENDER_EARTH_IRON_WAND = ITEMS.register("ender_earth_iron_wand", () -> new EnderEarthIronWand(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        // BLANKRUNE passes 64 to m_41487_, while each inscribed rune after it passes 1.
        BLANKRUNE = ITEMS.register("blank_rune", () -> new Item((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        // Nine rune entries construct ItemRune with identical Properties, so in this block nothing
        // but the id string separates them.
        RUNE_TA = ITEMS.register("rune_ta", () -> new ItemRune((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        RUNE_DEO = ITEMS.register("rune_deo", () -> new ItemRune((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        RUNE_UH = ITEMS.register("rune_uh", () -> new ItemRune((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        RUNE_AO = ITEMS.register("rune_ao", () -> new ItemRune((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        RUNE_EJH = ITEMS.register("rune_ejh", () -> new ItemRune((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        RUNE_URU = ITEMS.register("rune_uru", () -> new ItemRune((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        RUNE_OMH = ITEMS.register("rune_omh", () -> new ItemRune((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        RUNE_SEP = ITEMS.register("rune_sep", () -> new ItemRune((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        RUNE_YU = ITEMS.register("rune_yu", () -> new ItemRune((new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        // Vanilla tool constructors take a tier, a damage value and an attack speed value. The
        // speed is added to the player's base attack speed of 4.0, so this axe swings at 4.0 - 3.0
        // = 1.0 per second. The damage value 5.5 is added to the attack damage bonus of
        // ModItemTier.WATERIRON.
        WATERIRONAXE = ITEMS.register("water_iron_axe", () -> new AxeItem(ModItemTier.WATERIRON, 5.5F, -3.0F, (new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        // The pickaxe gives 4.0 - 2.8 = 1.2 swings per second. Its damage argument is an int, 1,
        // as PickaxeItem's constructor requires, while the axe and shovel take floats.
        WATERIRONPICKAXE = ITEMS.register("water_iron_pickaxe", () -> new PickaxeItem(ModItemTier.WATERIRON, 1, -2.8F, (new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        // The shovel has the same -3.0F speed as the axe, so it also gives 4.0 - 3.0 = 1.0 per
        // second, with 1.5 added to the tier bonus.
        WATERIRONSHOVEL = ITEMS.register("water_iron_shovel", () -> new ShovelItem(ModItemTier.WATERIRON, 1.5F, -3.0F, (new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        // The sword adds 3 to the tier bonus and swings at 4.0 - 2.4 = 1.6 per second.
        WATERIRONSWORD = ITEMS.register("water_iron_sword", () -> new SwordItem(ModItemTier.WATERIRON, 3, -2.4F, (new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        // The negative damage argument of -2 pulls the hoe's damage below the tier bonus, and
        // -1.0F gives 4.0 - 1.0 = 3.0 swings per second, the fastest of these five tools.
        WATERIRONHOE = ITEMS.register("water_iron_hoe", () -> new HoeItem(ModItemTier.WATERIRON, -2, -1.0F, (new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        // EnderScythe takes the vanilla Tiers.IRON rather than ModItemTier.WATERIRON, with the
        // same 3 and -2.4F pair the water iron sword uses.
        ENDERSCYTHE = ITEMS.register("ender_scythe", () -> new EnderScythe(Tiers.IRON, 3, -2.4F, (new Item.Properties()).m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        // Field names and ids differ here: WATERESSENCE registers as "water_gem", and the next
        // field AIRESSENCE registers as "air_gem". The id string, not the field name, is what
        // saves and assets use.
        WATERESSENCE = ITEMS.register("water_gem", () -> new ItemEssence((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
        AIRESSENCE = ITEMS.register("air_gem", () -> new ItemEssence((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
        // The remaining essence ids also end in "_gem". All seven essences go to essencesTab with
        // 64 passed to m_41487_.
        EARTHESSENCE = ITEMS.register("earth_gem", () -> new ItemEssence((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
        FIREESSENCE = ITEMS.register("fire_gem", () -> new ItemEssence((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
        DARKESSENCE = ITEMS.register("dark_gem", () -> new ItemEssence((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
        LIGHTESSENCE = ITEMS.register("light_gem", () -> new ItemEssence((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
        ENDERESSENCE = ITEMS.register("ender_gem", () -> new ItemEssence((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(64)));
        // Ingots, GOLDENPLATE and the empty GLASSPHIAL use tab with 64, while the seven element
        // phials below move to essencesTab with 2.
        WATERINGOT = ITEMS.register("water_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        FIREINGOT = ITEMS.register("fire_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        AIRINGOT = ITEMS.register("air_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        LIGHTINGOT = ITEMS.register("light_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        DARKINGOT = ITEMS.register("dark_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        EARTHINGOT = ITEMS.register("earth_ingot", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        GOLDENPLATE = ITEMS.register("golden_plate", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        GLASSPHIAL = ITEMS.register("glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(64)));
        // Each element phial passes 2 to m_41487_, a value used nowhere else in this block.
        DARKGLASSPHIAL = ITEMS.register("dark_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
        LIGHTGLASSPHIAL = ITEMS.register("light_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
        EARTHGLASSPHIAL = ITEMS.register("earth_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
        FIREGLASSPHIAL = ITEMS.register("fire_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
        // This phial's id uses "pure_water", while the bucket further down uses "purified_water".
        PUREWATERGLASSPHIAL = ITEMS.register("pure_water_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
        AIRGLASSPHIAL = ITEMS.register("air_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
        ENDERGLASSPHIAL = ITEMS.register("ender_glass_phial", () -> new Item(new Item.Properties().m_41491_(ArkaneMagicka.essencesTab).m_41487_(2)));
        // ForgeSpawnEggItem's first argument is a supplier of the entity type, so the EntityInit
        // entry is passed as is and resolved later. The two ints that follow are the egg's base
        // and spot colours.
        CLAY_GOLEM_SPAWN_EGG = ITEMS.register("clay_golem_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.CLAYGOLEM, 10594225, 11516374, (new Item.Properties()).m_41491_(ArkaneMagicka.tab)));
        // Registered as "ancient_golem_spawn_egg" under the handle ANCIENT_SPAWN_EGG, for the
        // entity EntityInit.ANCIENTGOLEM.
        ANCIENT_SPAWN_EGG = ITEMS.register("ancient_golem_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.ANCIENTGOLEM, 5190689, 9855795, (new Item.Properties()).m_41491_(ArkaneMagicka.tab)));
        MAGE_SPAWN_EGG = ITEMS.register("mage_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.MAGE, 3355596, 13421772, (new Item.Properties()).m_41491_(ArkaneMagicka.tab)));
        // The dark stone golem egg points at EntityInit.DARKSTONEGOLEMBOSS, so the egg's id and
        // entity name differ.
        DARK_STONE_GOLEM_SPAWN_EGG = ITEMS.register("dark_stone_golem_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.DARKSTONEGOLEMBOSS, 4670791, 6118749, (new Item.Properties()).m_41491_(ArkaneMagicka.tab)));
        AMBER_BEETLE_SPAWN_EGG = ITEMS.register("amber_beetle_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.AMBERBEETLE, 7763060, 16750848, (new Item.Properties()).m_41491_(ArkaneMagicka.tab)));
        // The amber golem's first colour, 16750848, is the same int as the amber beetle's second
        // colour.
        AMBER_GOLEM_SPAWN_EGG = ITEMS.register("amber_golem_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.AMBERGOLEM, 16750848, 16759552, (new Item.Properties()).m_41491_(ArkaneMagicka.tab)));
        FAIRY_SPAWN_EGG = ITEMS.register("fairy_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.FAIRY, 15816703, 16761600, new Item.Properties().m_41491_(ArkaneMagicka.tab)));
        // Four cores build the same ItemGolemCore with identical Properties and 1 passed to
        // m_41487_. In this block only their ids separate them.
        COMBATCORE = ITEMS.register("combat_core", () -> new ItemGolemCore(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        LUMBERJACKCORE = ITEMS.register("lumberjack_core", () -> new ItemGolemCore(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        HARVESTCORE = ITEMS.register("harvest_core", () -> new ItemGolemCore(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        CARRIERCORE = ITEMS.register("carrier_core", () -> new ItemGolemCore(new Item.Properties().m_41491_(ArkaneMagicka.tab).m_41487_(1)));
        // Seven buckets pair with seven ModFluids entries: purified water plus one per essence,
        // including ender. All seven use essencesTab with 1 passed to m_41487_.
        PURIFIEDWATER_BUCKET = ITEMS.register("purified_water_bucket", () -> new BucketItem(ModFluids.PURIFIEDWATER, (new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        ENDERESSENCE_BUCKET = ITEMS.register("ender_essence_bucket", () -> new BucketItem(ModFluids.ENDERESSENCE, (new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        FIREESSENCE_BUCKET = ITEMS.register("fire_essence_bucket", () -> new BucketItem(ModFluids.FIREESSENCE, (new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        EARTHESSENCE_BUCKET = ITEMS.register("earth_essence_bucket", () -> new BucketItem(ModFluids.EARTHESSENCE, (new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        AIRESSENCE_BUCKET = ITEMS.register("air_essence_bucket", () -> new BucketItem(ModFluids.AIRESSENCE, (new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        LIGHTESSENCE_BUCKET = ITEMS.register("light_essence_bucket", () -> new BucketItem(ModFluids.LIGHTESSENCE, (new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        DARKESSENCE_BUCKET = ITEMS.register("dark_essence_bucket", () -> new BucketItem(ModFluids.DARKESSENCE, (new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        // Twelve elixirs: an affinity and a resistance class for each of the six elements in the
        // order water, fire, earth, air, dark, light. Each uses essencesTab with 1 passed to
        // m_41487_.
        WATERAFFINITYELIXIR = ITEMS.register("water_affinity_elixir", () -> new WaterAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        FIREAFFINITYELIXIR = ITEMS.register("fire_affinity_elixir", () -> new FireAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        EARTHAFFINITYELIXIR = ITEMS.register("earth_affinity_elixir", () -> new EarthAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        AIRAFFINITYELIXIR = ITEMS.register("air_affinity_elixir", () -> new AirAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        DARKAFFINITYELIXIR = ITEMS.register("dark_affinity_elixir", () -> new DarkAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        LIGHTAFFINITYELIXIR = ITEMS.register("light_affinity_elixir", () -> new LightAffinityElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        // Resistance elixirs repeat the affinity order, so the position within each run of six
        // maps to the same element.
        WATERRESISTANCEELIXIR = ITEMS.register("water_resistance_elixir", () -> new WaterResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        FIRERESISTANCEELIXIR = ITEMS.register("fire_resistance_elixir", () -> new FireResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        EARTHRESISTANCEELIXIR = ITEMS.register("earth_resistance_elixir", () -> new EarthResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        AIRRESISTANCEELIXIR = ITEMS.register("air_resistance_elixir", () -> new AirResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        DARKRESISTANCEELIXIR = ITEMS.register("dark_resistance_elixir", () -> new DarkResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
        // This is the last queued entry. Another item goes in as one more register call after the
        // ITEMS assignment, together with a matching public static final handle whose type is a
        // supertype of the class built.
        LIGHTRESISTANCEELIXIR = ITEMS.register("light_resistance_elixir", () -> new LightResistanceElixir((new Item.Properties()).m_41491_(ArkaneMagicka.essencesTab).m_41487_(1)));
    }
}
