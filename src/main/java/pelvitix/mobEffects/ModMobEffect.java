package pelvitix.mobEffects;

import pelvitix.mod.ModAttributes;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMobEffect {
    /**
     * Every effect registers under the "arkanemagicka" namespace, e.g.
     * "arkanemagicka:water_affinity"; changing a name string changes that effect's registry name.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "arkanemagicka");

    /**
     * Confusion is NEUTRAL and gets no attribute modifier; every affinity and resistance effect
     * below is BENEFICIAL.
     */
    public static final RegistryObject<ConfusionEffect> CONFUSION = EFFECTS.register("confusion",
            () -> new ConfusionEffect(MobEffectCategory.NEUTRAL, 0x78368e));


    /**
     * The ModAttributes lookups sit inside the suppliers, so each attribute is fetched only when
     * its effect is built, not when this class loads.
     */
    public static final RegistryObject<MobEffect> WATERAFFINITY = EFFECTS.register("water_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0x1cc2e8)
                    .m_19472_(ModAttributes.WATERAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> FIREAFFINITY = EFFECTS.register("fire_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0xe68043)
                    .m_19472_(ModAttributes.FIREAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> EARTHAFFINITY = EFFECTS.register("earth_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0x83c550)
                    .m_19472_(ModAttributes.EARTHAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> AIRAFFINITY = EFFECTS.register("air_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0xe3e1b6)
                    .m_19472_(ModAttributes.AIRAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));


    /**
     * Dark affinity shares its colour with confusion.
     */
    public static final RegistryObject<MobEffect> DARKAFFINITY = EFFECTS.register("dark_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0x78368e)
                    .m_19472_(ModAttributes.DARKAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> LIGHTAFFINITY = EFFECTS.register("light_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0xececec)
                    .m_19472_(ModAttributes.LIGHTAFFINITY.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));



    /**
     * Each resistance effect reuses the colour of the affinity effect for the same element, with
     * the same amount 3 and ADDITION.
     */
    public static final RegistryObject<MobEffect> WATERRESISTANCE = EFFECTS.register("water_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0x1cc2e8)
                    .m_19472_(ModAttributes.WATERRESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> FIRERESISTANCE = EFFECTS.register("fire_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0xe68043)
                    .m_19472_(ModAttributes.FIRERESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> EARTHRESISTANCE = EFFECTS.register("earth_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0x83c550)
                    .m_19472_(ModAttributes.EARTHRESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> AIRRESISTANCE = EFFECTS.register("air_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0xe3e1b6)
                    .m_19472_(ModAttributes.AIRRESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));


    public static final RegistryObject<MobEffect> DARKRESISTANCE = EFFECTS.register("dark_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0x78368e)
                    .m_19472_(ModAttributes.DARKRESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> LIGHTRESISTANCE = EFFECTS.register("light_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0xececec)
                    .m_19472_(ModAttributes.LIGHTRESISTANCE.get(), UUID.randomUUID().toString(), 3, AttributeModifier.Operation.ADDITION));

}
