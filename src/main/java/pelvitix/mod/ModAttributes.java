/*
 * Declares the mod's entity attributes in one DeferredRegister under the arkanemagicka namespace:
 * a magic armor value, plus an affinity and a resistance for each of six elements. Each
 * RegistryObject resolves only after ATTRIBUTES has been registered, so calling get() before that
 * fails.
 */
package pelvitix.mod;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModAttributes {
    /**
     * Every entry's full id is arkanemagicka: followed by the name given to it, for example
     * arkanemagicka:generic.magicarmor and arkanemagicka:arkanemagicka.wateraffinity.
     */
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "arkanemagicka");

    /**
     * The RangedAttribute arguments are the description key, the default, the minimum and the
     * maximum. Magic armor starts at 0 and is bounded to 0 through 30, so unlike the element
     * values it cannot go negative.
     */
    public static final RegistryObject<Attribute> MAGICARMOR = ATTRIBUTES.register("generic.magicarmor",
            () -> new RangedAttribute("attribute.name.generic.magicarmor", 0.0D, 0.0D, 30.0D).m_22084_(true));
    /**
     * Affinities default to 0 and allow -30 to 30, so a negative affinity is a valid, bounded
     * state.
     */
    public static final RegistryObject<Attribute> WATERAFFINITY = ATTRIBUTES.register("arkanemagicka.wateraffinity",
            () -> new RangedAttribute("attribute.arkanemagicka.wateraffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));

    public static final RegistryObject<Attribute> AIRAFFINITY = ATTRIBUTES.register("arkanemagicka.airaffinity",
            () -> new RangedAttribute("attribute.arkanemagicka.airaffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));

    public static final RegistryObject<Attribute> EARTHAFFINITY = ATTRIBUTES.register("arkanemagicka.earthaffinity",
            () -> new RangedAttribute("attribute.arkanemagicka.earthaffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));

    public static final RegistryObject<Attribute> LIGHTAFFINITY = ATTRIBUTES.register("arkanemagicka.lightaffinity",
            () -> new RangedAttribute("attribute.arkanemagicka.lightaffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));

    public static final RegistryObject<Attribute> FIREAFFINITY = ATTRIBUTES.register("arkanemagicka.fireaffinity",
            () -> new RangedAttribute("attribute.arkanemagicka.fireaffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));

    public static final RegistryObject<Attribute> DARKAFFINITY = ATTRIBUTES.register("arkanemagicka.darkaffinity",
            () -> new RangedAttribute("attribute.arkanemagicka.darkaffinity", 0.0D, -30.0D, 30.0D).m_22084_(true));



    /**
     * Resistances use the same default and bounds as the affinities. A total beyond ±30 is clamped
     * by the attribute, so modifiers summing to 45 yield 30.
     */
    public static final RegistryObject<Attribute> WATERRESISTANCE = ATTRIBUTES.register("arkanemagicka.waterresistance",
            () -> new RangedAttribute("attribute.arkanemagicka.waterresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));

    public static final RegistryObject<Attribute> AIRRESISTANCE = ATTRIBUTES.register("arkanemagicka.airresistance",
            () -> new RangedAttribute("attribute.arkanemagicka.airresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));

    public static final RegistryObject<Attribute> EARTHRESISTANCE = ATTRIBUTES.register("arkanemagicka.earthresistance",
            () -> new RangedAttribute("attribute.arkanemagicka.earthresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));

    public static final RegistryObject<Attribute> LIGHTRESISTANCE = ATTRIBUTES.register("arkanemagicka.lightresistance",
            () -> new RangedAttribute("attribute.arkanemagicka.lightresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));

    public static final RegistryObject<Attribute> FIRERESISTANCE = ATTRIBUTES.register("arkanemagicka.fireresistance",
            () -> new RangedAttribute("attribute.arkanemagicka.fireresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));

    public static final RegistryObject<Attribute> DARKRESISTANCE = ATTRIBUTES.register("arkanemagicka.darkresistance",
            () -> new RangedAttribute("attribute.arkanemagicka.darkresistance", 0.0D, -30.0D, 30.0D).m_22084_(true));


}
