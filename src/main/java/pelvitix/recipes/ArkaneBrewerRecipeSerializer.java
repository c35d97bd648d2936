/*
 * Converts ArkaneBrewerRecipe to and from two forms: a JSON object holding an ingredients array
 * and an output item id, and a network buffer. m_6178_ writes and m_8005_ reads the same sequence:
 * an ingredient count, each ingredient, then the output stack. The two methods must change
 * together.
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
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ArkaneBrewerRecipeSerializer extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<ArkaneBrewerRecipe> {

    @Override
    public ArkaneBrewerRecipe m_6729_(ResourceLocation id, JsonObject json) {
        JsonArray ingrs = GsonHelper.m_13933_(json, "ingredients"); // reading the given json, not hardcoded items
        List<Ingredient> inputs = new ArrayList<>();
        for (JsonElement e : ingrs) {
            inputs.add(Ingredient.m_43917_(e));
        }
        ResourceLocation outputStr = new ResourceLocation(GsonHelper.m_13906_(json, "output")); //Getting the output item
        Item outputitem = ForgeRegistries.ITEMS.getValue(outputStr);
        // The JSON form carries only an item id, so the output is always a single item with no
        // extra data.
        ItemStack output = new ItemStack(outputitem);

        return new ArkaneBrewerRecipe(id, output, inputs.toArray(new Ingredient[0]));
    }

    @Override
    public ArkaneBrewerRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        // The leading count sizes the array; a value of 3 reads exactly three ingredients before
        // the output stack.
        Ingredient[] inputs = new Ingredient[buffer.m_130242_()];
        for (int i = 0;i < inputs.length;i++) {
            inputs[i] = Ingredient.m_43940_(buffer);
        }
        ItemStack output = buffer.m_130267_();
        return new ArkaneBrewerRecipe(id, output, inputs);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, ArkaneBrewerRecipe recipe) {
        buffer.m_130130_(recipe.m_7527_().size());
        for (Ingredient input : recipe.m_7527_()) {
            input.m_43923_(buffer);
        }
        buffer.m_130055_(recipe.output);
    }
}
