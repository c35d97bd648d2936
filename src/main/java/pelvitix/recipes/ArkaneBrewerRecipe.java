/*
 * Defines a shapeless recipe: a list of ingredient tests and one output stack, keyed by id. The
 * serializer builds instances from JSON or network data, and m_5818_ checks a container against
 * the ingredients. The static TYPE, registered under GROUP, ties the recipe to its type, and
 * m_7707_ hands back the serializer held in ModRecipeSerializers.
 */
package pelvitix.recipes;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class ArkaneBrewerRecipe implements Recipe<Container> {
    public final NonNullList<Ingredient> inputs;
    public final ItemStack output;
    public final ResourceLocation id;

    public static final String GROUP = "transmuter_recipe";
    /**
     * Registered through ModRecipeSerializers.registerRecipeType when this class is first
     * initialised.
     */
    public static final RecipeType<ArkaneBrewerRecipe> TYPE = ModRecipeSerializers.registerRecipeType(GROUP);

    public ArkaneBrewerRecipe(ResourceLocation identifier, ItemStack output, Ingredient... input) {
        this.id = identifier;
        this.inputs = NonNullList.m_122783_(Ingredient.f_43901_, input);
        this.output = output;
        System.out.println(id + " " + input + " " + output + " Recipe Loaded");
    }

    @Override
    public boolean m_5818_(Container inv, Level level) {
        // Works on a copy so inputs stays intact. Each non-empty slot, scanned from slot 0 up to
        // the first empty one, consumes the first unused ingredient it passes, with no
        // backtracking. Example: inputs [A, B] with slots [b, a] match; slots [a] leave B over and
        // fail; slots [a, a] fail on the second a.
        List<Ingredient> ingredientsMissing = new ArrayList<>(inputs);
        for(int i = 0;i < inv.m_6643_();i++) {
            ItemStack input = inv.m_8020_(i);
            if(input.m_41619_()) {
                // reached air, stop here
                break;
            }
            int stackIndex = -1;
            for(int j = 0;j < ingredientsMissing.size();j++) {
                Ingredient ingr = ingredientsMissing.get(j);
                if(ingr.test(input)) {
                    stackIndex = j;
                    break;
                }
            }
            if(stackIndex == -1) {
                return false;
            }
            ingredientsMissing.remove(stackIndex);
        }
        return ingredientsMissing.isEmpty();
    }

    @Override
    public ItemStack m_5874_(Container inv) {
        // A copy, so the caller can't change the recipe's own output.
        return this.output.m_41777_();
    }

    @Override
    public @Nonnull NonNullList<Ingredient> m_7527_() {
        return this.inputs;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return this.output;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public net.minecraft.world.item.crafting.RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ARKANE_BREWER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return TYPE;
    }
}
