/*
 * Holds the mod's recipe registrations under the arkanemagicka namespace. Serializers are queued
 * on a DeferredRegister and built from their suppliers, and recipe classes reach them through the
 * RegistryObject get calls in their m_7707_ methods. Recipe types are registered directly by
 * registerRecipeType when each recipe class initialises its TYPE.
 */
package pelvitix.recipes;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS,
            "arkanemagicka");

    // one serializer instance is registered per recipe type
    public static final RegistryObject<FusionRecipeSerializer> FUSION_SERIALIZER = RECIPE_SERIALIZERS.register(FusionRecipe.GROUP,
            () -> new FusionRecipeSerializer());
    public static final RegistryObject<TransmuterRecipeSerializer> TRANSMUTER_SERIALIZER = RECIPE_SERIALIZERS.register("transmuter_recipe",
            () -> new TransmuterRecipeSerializer());
    public static final RegistryObject<ArkaneBrewerRecipeSerializer> ARKANE_BREWER_SERIALIZER = RECIPE_SERIALIZERS.register("arkane_brewer_recipe",
            () -> new ArkaneBrewerRecipeSerializer());

    /*
        Creates and registers a recipe type under the arkanemagicka namespace.
     */
    public static <T extends Recipe<?>> RecipeType<T> registerRecipeType(String type) {
        ResourceLocation recipeTypeId = new ResourceLocation("arkanemagicka", type);
        // The anonymous type's toString gives the bare name, such as fusion_recipe, while its
        // registry id is arkanemagicka:fusion_recipe.
        return Registry.m_122965_(Registry.f_122864_, recipeTypeId, new RecipeType<T>() {
            public String toString() {
                return type;
            }
        });
    }
}
