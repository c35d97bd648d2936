/*
 * Registers this mod's custom mob effects through a Forge DeferredRegister: one confusion effect
 * plus an affinity effect and a resistance effect for each of six elements. Each element effect is
 * built lazily by its supplier, attaches a +3 ADDITION modifier for the matching ModAttributes
 * entry via m_19472_, and is marked beneficial.
 */
package pelvitix.mobEffects;

import pelvitix.mod.ModAttributes;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMobEffect {
    /**
     * Every effect goes into the arkanemagicka namespace, so each registry name below must be
     * unique within it; the RegistryObject fields resolve only after this register has been
     * processed.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "arkanemagicka");

    /**
     * Neutral category; its color value is the same one used by the dark affinity and dark
     * resistance effects.
     */
    public static final RegistryObject<ConfusionEffect> CONFUSION = EFFECTS.register("confusion",
            () -> new ConfusionEffect(MobEffectCategory.NEUTRAL, 0x78368e));


    /**
     * The supplier delays construction, and with it the ModAttributes.WATERAFFINITY.get() call,
     * until the effect registry runs, and by that point the attribute must already be registered.
     */
    public static final RegistryObject<MobEffect> WATERAFFINITY = EFFECTS.register("water_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0x1cc2e8)
                    .m_19472_(ModAttributes.WATERAFFINITY.get(), "DAE04172-C32A-4182-989E-BFBD84E27368", 3, AttributeModifier.Operation.ADDITION));

    /**
     * Each affinity effect shares its color value with the resistance effect of the same element;
     * fire, for example, uses the same value here and in FIRERESISTANCE.
     */
    public static final RegistryObject<MobEffect> FIREAFFINITY = EFFECTS.register("fire_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0xe68043)
                    .m_19472_(ModAttributes.FIREAFFINITY.get(), "E967D447-71BA-47DA-B4B8-65B291C9F92E", 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> EARTHAFFINITY = EFFECTS.register("earth_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0x83c550)
                    .m_19472_(ModAttributes.EARTHAFFINITY.get(), "7FA7B920-92EE-4955-B656-760156515C9A", 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> AIRAFFINITY = EFFECTS.register("air_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0xe3e1b6)
                    .m_19472_(ModAttributes.AIRAFFINITY.get(), "0F8376E6-3B20-4EC8-B3AD-0D21D75C1768", 3, AttributeModifier.Operation.ADDITION));


    /**
     * Each modifier has its own UUID string, and all twelve element effects use different ones.
     */
    public static final RegistryObject<MobEffect> DARKAFFINITY = EFFECTS.register("dark_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0x78368e)
                    .m_19472_(ModAttributes.DARKAFFINITY.get(), "596D9784-292C-422D-BAC9-519B9040709E", 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> LIGHTAFFINITY = EFFECTS.register("light_affinity",
            () -> new AffinityEffect(MobEffectCategory.BENEFICIAL, 0xececec)
                    .m_19472_(ModAttributes.LIGHTAFFINITY.get(), "6B409AF5-A4A7-46B6-8686-C75822CE6EB4", 3, AttributeModifier.Operation.ADDITION));



    /**
     * The resistance block mirrors the affinity block: ResistanceEffect instances, the same colors
     * for each element, amount 3 and ADDITION, but targeting the ModAttributes resistance entries.
     */
    public static final RegistryObject<MobEffect> WATERRESISTANCE = EFFECTS.register("water_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0x1cc2e8)
                    .m_19472_(ModAttributes.WATERRESISTANCE.get(), "F5CA2CA2-A750-49EF-B27B-60EB926CF935", 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> FIRERESISTANCE = EFFECTS.register("fire_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0xe68043)
                    .m_19472_(ModAttributes.FIRERESISTANCE.get(), "663E6AD7-2644-47A6-BF15-98DA8E8584E5", 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> EARTHRESISTANCE = EFFECTS.register("earth_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0x83c550)
                    .m_19472_(ModAttributes.EARTHRESISTANCE.get(), "5066D8B5-ED8B-4C58-9B29-7FDA84B2CA3C", 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> AIRRESISTANCE = EFFECTS.register("air_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0xe3e1b6)
                    .m_19472_(ModAttributes.AIRRESISTANCE.get(), "953C66EB-8F2D-4B02-8379-E91715A3F295", 3, AttributeModifier.Operation.ADDITION));


    /**
     * DARKRESISTANCE and LIGHTRESISTANCE complete the six elements; adding an element takes a new
     * ModAttributes entry, a fresh UUID string and a unique registry name.
     */
    public static final RegistryObject<MobEffect> DARKRESISTANCE = EFFECTS.register("dark_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0x78368e)
                    .m_19472_(ModAttributes.DARKRESISTANCE.get(), "F6A88936-B713-45D2-AA50-356B069EABBA", 3, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> LIGHTRESISTANCE = EFFECTS.register("light_resistance",
            () -> new ResistanceEffect(MobEffectCategory.BENEFICIAL, 0xececec)
                    .m_19472_(ModAttributes.LIGHTRESISTANCE.get(), "D284C2A5-F0F2-4D31-8DB3-5D3BAEBE8874", 3, AttributeModifier.Operation.ADDITION));

}
