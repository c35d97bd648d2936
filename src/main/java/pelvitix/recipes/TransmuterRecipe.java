/*
 * Defines a recipe that matches a container's stacks against its ingredient list in any order and
 * yields a fixed output. It also carries a fluid stack and an integer level, read through getFluid
 * and GetLevel. Each ingredient can be claimed by only one stack, so a match pairs stacks and
 * ingredients one to one. TransmuterRecipeSerializer builds instances, and m_7707_ and m_6671_
 * link each instance back to that serializer and to TYPE.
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
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;

public class TransmuterRecipe implements Recipe<Container> {
	
	public final NonNullList<Ingredient> inputs;
	public final FluidStack fluid;
	public final ItemStack output;
	public final int level;
	public final ResourceLocation id;
	public static final String GROUP = "transmuter_recipe";
	/**
	 * Registered once, when the class is first loaded, under the GROUP name.
	 */
	public static final RecipeType<TransmuterRecipe> TYPE = ModRecipeSerializers.registerRecipeType(GROUP);
	
	public TransmuterRecipe(ResourceLocation identifier,FluidStack fluid, ItemStack output,int level, Ingredient... ingredients){
		this.id = identifier;
		this.inputs = NonNullList.m_122783_(Ingredient.f_43901_, ingredients);
		this.fluid = fluid;
		this.output = output;
		this.level = level;
		// Runs on every construction, so each JSON load and each network read prints a line.
		System.out.println(id +" "+ ingredients + " " + fluid  +" "+output+ " Recipe Loaded");
	}

	public FluidStack getFluid() {
		return fluid;
		}
	
	public int GetLevel() {
		return level;
		}
	@Override
	public boolean m_5818_(Container inv, Level world) {
		// A working copy: matched ingredients are removed from it, and inputs stays untouched.
		List<Ingredient> ingredientsMissing = new ArrayList<>(inputs);
		for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            // The scan ends at the first stack for which m_41619_ holds, so later slots are never
            // checked.
            if (stack.m_41619_()) {
                break;
            }
            int stackIndex = -1;
            // Each stack takes the first remaining ingredient it passes, and that choice is never
            // revisited.
            for (int j = 0; j < ingredientsMissing.size(); j++) {
                Ingredient ingr = ingredientsMissing.get(j);
                if (ingr.test(stack)) {
                    stackIndex = j;
                    break;
                }
            }
            // A stack that fits no remaining ingredient rejects the whole recipe, and a surplus
            // item counts as such a stack.
            if (stackIndex == -1) {
                return false;
            } else {
                ingredientsMissing.remove(stackIndex);
            }
        }
        // True only when every ingredient was claimed, so an empty inputs list matches only when
        // the first slot's stack ends the scan.
        return ingredientsMissing.isEmpty();
	}

	@Override
	public ItemStack m_5874_(Container inv) {
		// Returns m_41777_ of the output, whereas m_8043_ returns the stored stack itself.
		return this.output.m_41777_();
	}

	@Nonnull
	public NonNullList<Ingredient> m_7527_(){return this.inputs;}

	/**
	 * Accepts any grid size.
	 */
	@Override
	public boolean m_8004_(int width, int height) {
		return true;
	}

	
	public ItemStack m_8043_() {
		return this.output;
	}

	@Override
	public ResourceLocation m_6423_() {
		return this.id;
	}
	
	@Override
	public RecipeSerializer<?> m_7707_() {
		return ModRecipeSerializers.TRANSMUTER_SERIALIZER.get();
	}

	@Override
	public RecipeType<?> m_6671_() {
		return TransmuterRecipe.TYPE;
	}

}
