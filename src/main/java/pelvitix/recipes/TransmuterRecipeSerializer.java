/*
 * Turns recipe JSON into TransmuterRecipe objects and copies them to and from a network buffer.
 * The JSON holds an ingredients array, a fluid registry name, an integer level and an output item
 * registry name. The buffer layout is the ingredient count, then the ingredients, the fluid stack,
 * the level and the output stack. m_8005_ must read in exactly the order that m_6178_ writes.
 */
package pelvitix.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TransmuterRecipeSerializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<TransmuterRecipe>{


	@Override
	public TransmuterRecipe m_6729_(ResourceLocation id, JsonObject json) {
	    JsonArray ingrs = GsonHelper.m_13933_(json, "ingredients");
	    List<Ingredient> inputs = new ArrayList<>();

	    for (JsonElement e : ingrs) {
	        // Each array element is parsed as one ingredient, and the JSON order is kept.
	        inputs.add(Ingredient.m_43917_(e));
	    }
	    
	    String resultStr = GsonHelper.m_13906_(json, "fluid");
	    ResourceLocation resultId= new ResourceLocation(resultStr);
	    Fluid fluid = ForgeRegistries.FLUIDS.getValue(resultId);
	    // The amount is fixed at 1000 here because the JSON has no amount field.
	    FluidStack fluidinput = new FluidStack(fluid, 1000);
	    
	    int level = GsonHelper.m_13927_(json, "level");
	    
	    ResourceLocation outputStr = new ResourceLocation(GsonHelper.m_13906_(json, "output"));
	    Item outputitem = ForgeRegistries.ITEMS.getValue(outputStr);
	    // A one-item stack, since the JSON gives no count.
	    ItemStack output = new ItemStack(outputitem);
	    return new TransmuterRecipe (id, fluidinput,output,level,inputs.toArray(new Ingredient[0]));
	}

	@Override
	public TransmuterRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
	    // The array is sized by the count that m_6178_ writes first.
	    Ingredient[] inputs = new Ingredient[buffer.m_130242_()];

	    for (int i = 0; i < inputs.length; i++) {
	        inputs[i] = Ingredient.m_43940_(buffer);
	    }
	    
	    FluidStack fluid = buffer.readFluidStack();
	    int level = buffer.readInt();
	    
	    ItemStack output = buffer.m_130267_();

	    return new TransmuterRecipe(id, fluid, output, level, inputs);
	}

	@Override
	public void m_6178_(FriendlyByteBuf buffer, TransmuterRecipe recipe) {
	    buffer.m_130130_(recipe.m_7527_().size());

	    for (Ingredient input : recipe.m_7527_()) {
	        input.m_43923_(buffer);
	    }

	    // The full fluid stack goes over the wire, amount included, unlike on the JSON path.
	    buffer.writeFluidStack(recipe.fluid);
	    buffer.writeInt(recipe.level);
	    buffer.m_130055_(recipe.output);
	    }
}
