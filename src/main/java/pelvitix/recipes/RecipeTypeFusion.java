/*
 * A FusionRecipe type whose toString returns the namespaced fusion recipe id.
 */
package pelvitix.recipes;

import net.minecraft.world.item.crafting.RecipeType;

public class RecipeTypeFusion implements RecipeType<FusionRecipe> {
    public RecipeTypeFusion() {
    }

    public String toString() {
        return "arkanemagicka:fusion_recipe";
    }
}
