/*
 * Mod entry point. The constructor attaches every deferred register to the mod event bus, adds
 * lifecycle listeners, hooks handlers onto the game bus and starts GeckoLib. The rest is driven by
 * later events. Block items and entity attributes are added during registration. Networking,
 * spells, rituals and structures are set up in common setup. Renderers and menu screens are set up
 * in client setup. Particle factories are set up on the client only. Curios slot requests are sent
 * during mod messaging. The side-specific proxy, chosen when the class loads, supplies the world
 * and player that packet handlers read.
 */
package pelvitix.mod;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.entity.AmberBeetleEntity;
import pelvitix.entity.AmberGolemEntity;
import pelvitix.entity.EntityInit;
import pelvitix.entity.FairyEntity;
import pelvitix.entity.MageEntity;
import pelvitix.entity.Golems.EntityAncientGolem;
import pelvitix.entity.Golems.EntityClayGolem;
import pelvitix.entity.boss.DarkStoneGolem.EntityDarkStoneGolemBoss;
import pelvitix.items.ModItems;
import pelvitix.mobEffects.ModMobEffect;
import pelvitix.mod.net.ClientProxy;
import pelvitix.mod.net.ISidedProxy;
import pelvitix.mod.net.ServerProxy;
import pelvitix.particles.BlackSoulParticleType;
import pelvitix.particles.EyeParticleType;
import pelvitix.particles.LineWispParticleType;
import pelvitix.particles.ModParticles;
import pelvitix.particles.SmokeParticleType;
import pelvitix.particles.SnowPowderParticleType;
import pelvitix.particles.SoulParticleType;
import pelvitix.particles.SparkParticleType;
import pelvitix.particles.WispParticleType;
import pelvitix.recipes.ModRecipeSerializers;
import pelvitix.rituals.RitualRegistry;
import pelvitix.spells.InitSpells;
import pelvitix.tabs.ArkaneAccesoriesTab;
import pelvitix.tabs.ArkaneBlocksCreativeTab;
import pelvitix.tabs.ArkaneCreativeTab;
import pelvitix.tabs.ArkaneEssencesCreativeTab;
import pelvitix.world.ConfiguredStructures;
import pelvitix.world.ModStructureFeature;
import pelvitix.world.OreGeneration;
import pelvitix.world.structures.AncientRuinsStruct;
import pelvitix.world.tree.ModFeatures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib3.GeckoLib;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.SlotTypePreset;

@Mod("arkanemagicka")
public class ArkaneMagicka {
    /**
     * Chosen per physical side when the class loads: ClientProxy on the client, ServerProxy on a
     * dedicated server. The packet consumers reach the world and the local player through it.
     */
    public static ISidedProxy proxy = DistExecutor.safeRunForDist(() -> ClientProxy::new, () -> ServerProxy::new);

    /**
     * These tab fields only expose the tab singletons to other code; the block items use
     * ArkaneBlocksCreativeTab directly.
     */
    public static final CreativeModeTab tab = ArkaneCreativeTab.INSTANCE;
    public static final CreativeModeTab essencesTab = ArkaneEssencesCreativeTab.INSTANCE;
    public static final CreativeModeTab accessoriesTab = ArkaneAccesoriesTab.INSTANCE;

    public ArkaneMagicka() {
        // Registry and lifecycle events for this mod arrive on this bus. Each DeferredRegister
        // must be attached here, in the constructor, before the registry events fire, or its
        // entries are never registered.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModTileEntity.TILE.register(bus);
        ModFluids.FLUIDS.register(bus);
        EntityInit.ENTITIES.register(bus);
        ModParticles.PARTICLES.register(bus);
        ModRecipeSerializers.RECIPE_SERIALIZERS.register(bus);
        ModAttributes.ATTRIBUTES.register(bus);
        ModMobEffect.EFFECTS.register(bus);
        ModFeatures.FEATURES.register(bus);
        ModStructureFeature.DEFERRED_REGISTRY_STRUCTURE.register(bus);
        ModPOI.POI.register(bus);
        ModVillagerProfession.PROFESSIONS.register(bus);

        // Generic listener limited to the Item registry event. When it fires, the blocks it wraps
        // are already registered.
        bus.addGenericListener(Item.class, this::registerBlockItems);
        bus.addListener(this::registerAttributes);
        bus.addListener(this::addAttributes);
        bus.addListener(this::setup);
        bus.addListener(this::clientSetup);
        bus.addListener(this::enqueueIMC);
        // The particle factory event exists only on the client. Guarding by dist keeps a dedicated
        // server from touching registerParticles' client types.
        if (FMLEnvironment.dist == Dist.CLIENT) bus.addListener(this::registerParticles);

        // Game-bus handlers. OreGeneration and ClientEvents are registered as instances.
        // TradeEvent and BreakPlaceHandler are registered as classes, so only their static
        // subscriber methods listen.
        MinecraftForge.EVENT_BUS.register(new OreGeneration());
        MinecraftForge.EVENT_BUS.register(TradeEvent.class);
        MinecraftForge.EVENT_BUS.register(BreakPlaceHandler.class);
        MinecraftForge.EVENT_BUS.addListener(AncientRuinsStruct::setupStructureSpawns);
        MinecraftForge.EVENT_BUS.addListener(ConfiguredStructures::addToBiomes);
        if (FMLEnvironment.dist == Dist.CLIENT) MinecraftForge.EVENT_BUS.register(new ClientEvents());

        GeckoLib.initialize();
    }

    private void registerBlockItems(RegistryEvent.Register<Item> event) {
        // Each block in ModBlocks except liquid blocks gets a BlockItem in the blocks tab under
        // the block's own registry id. A block added to ModBlocks therefore needs no item entry of
        // its own.
        for (RegistryObject<net.minecraft.world.level.block.Block> block : ModBlocks.BLOCKS.getEntries()) {
            if (!(block.get() instanceof LiquidBlock)) {
                event.getRegistry().register(new BlockItem(block.get(), new Item.Properties().m_41491_(ArkaneBlocksCreativeTab.INSTANCE)).setRegistryName(block.getId()));
            }
        }
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Pairs each listed entity type with the attribute builder its class declares. A new
        // living entity in EntityInit needs its own line here.
        event.put(EntityInit.CLAYGOLEM.get(), EntityClayGolem.registerAttributes().m_22265_());
        event.put(EntityInit.ANCIENTGOLEM.get(), EntityAncientGolem.registerAttributes().m_22265_());
        event.put(EntityInit.MAGE.get(), MageEntity.registerAttributes().m_22265_());
        event.put(EntityInit.AMBERBEETLE.get(), AmberBeetleEntity.registerAttributes().m_22265_());
        event.put(EntityInit.AMBERGOLEM.get(), AmberGolemEntity.registerAttributes().m_22265_());
        event.put(EntityInit.FAIRY.get(), FairyEntity.registerAttributes().m_22265_());
        event.put(EntityInit.DARKSTONEGOLEMBOSS.get(), EntityDarkStoneGolemBoss.registerAttributes().m_22265_());
    }

    private void addAttributes(EntityAttributeModificationEvent event) {
        // Adds every attribute from ModAttributes to every entity type the event offers. For
        // example, with 4 attributes and 10 types this makes 40 add calls, so players and all
        // other living entities can carry the mod's values.
        event.getTypes().forEach(type -> ModAttributes.ATTRIBUTES.getEntries().forEach(attribute -> event.add(type, attribute.get())));
    }

    private void setup(FMLCommonSetupEvent event) {
        // Message registration runs before anything is sent and fixes the packet ids. Spells and
        // rituals are initialised directly on the setup thread.
        Networking.registerMessages();
        InitSpells.registerSpells();
        RitualRegistry.init();
        // enqueueWork defers the structure steps to the main thread once parallel setup ends.
        event.enqueueWork(() -> {
            // Runs before registerConfiguredStructures, so the configured structures are built
            // after the structure features are set up.
            ModStructureFeature.setupStructures();
            ConfiguredStructures.registerConfiguredStructures();
        });
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // Entity renderers and menu screens are bound on the client only, because this listener
        // fires only on that side.
        ClientEvents.registerRender();
        ClientEvents.registerMenuScreen();
    }

    private void registerParticles(ParticleFactoryRegisterEvent event) {
        // Each mod particle type is registered with its Factory constructor on the client's
        // particle engine. A particle type without a line here has no factory to build it on the
        // client.
        ParticleEngine engine = Minecraft.m_91087_().f_91061_;
        engine.m_107378_(ModParticles.WISP_PARTICLE.get(), WispParticleType.Factory::new);
        engine.m_107378_(ModParticles.LINE_WISP_PARTICLE.get(), LineWispParticleType.Factory::new);
        engine.m_107378_(ModParticles.EYE_PARTICLE.get(), EyeParticleType.Factory::new);
        engine.m_107378_(ModParticles.SOUL_PARTICLE.get(), SoulParticleType.Factory::new);
        engine.m_107378_(ModParticles.SMOKE_PARTICLE.get(), SmokeParticleType.Factory::new);
        engine.m_107378_(ModParticles.SPARK_PARTICLE.get(), SparkParticleType.Factory::new);
        engine.m_107378_(ModParticles.BLACK_SOUL_PARTICLE.get(), BlackSoulParticleType.Factory::new);
        engine.m_107378_(ModParticles.SNOW_POWDER_PARTICLE.get(), SnowPowderParticleType.Factory::new);
    }

    private void enqueueIMC(InterModEnqueueEvent event) {
        // Asks Curios for the ring and necklace slot types. Sending during the enqueue event lets
        // Curios read the messages in its processing step, and ItemRing is worn in these slots.
        InterModComms.sendTo("curios", SlotTypeMessage.REGISTER_TYPE, () -> SlotTypePreset.RING.getMessageBuilder().build());
        InterModComms.sendTo("curios", SlotTypeMessage.REGISTER_TYPE, () -> SlotTypePreset.NECKLACE.getMessageBuilder().build());
    }
}
