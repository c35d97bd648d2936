/*
 * Converts FusionRecipe to and from JSON and network data. The JSON needs an input ingredient and
 * an outputfluid id, with an optional cooktime. The buffer holds the ingredient, the fluid stack
 * and the cook time in that order, and m_8005_ and m_6178_ must keep that order the same.
 */
package pelvitix.recipes;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class FusionRecipeSerializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<FusionRecipe> {

    @Override
    public FusionRecipe m_6729_(ResourceLocation id, JsonObject json) {
        Ingredient input = Ingredient.m_43917_(json.get("input")); // reading the given json, not hardcoded items
        String resultStr = GsonHelper.m_13906_(json, "outputfluid");
        ResourceLocation resultId = new ResourceLocation(resultStr);
        Fluid fluid = ForgeRegistries.FLUIDS.getValue(resultId);
        // JSON recipes always yield 1000 units of the named fluid; the network form carries
        // whatever amount the recipe holds.
        FluidStack output = new FluidStack(fluid,1000);
        // 1 is passed as the fallback for a missing cooktime.
        int cooktime = GsonHelper.m_13824_(json,"cooktime",1);

        return new FusionRecipe(id, input, output, cooktime);
    }

    @Override
    public FusionRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        Ingredient input = Ingredient.m_43940_(buffer);
        FluidStack output = buffer.readFluidStack();
        int cooktime = buffer.m_130242_();
        return new FusionRecipe(id, input, output, cooktime);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, FusionRecipe recipe) {
        recipe.input.m_43923_(buffer);
        buffer.writeFluidStack(recipe.outputfluid);
        buffer.m_130130_(recipe.cooktime);
    }
}
