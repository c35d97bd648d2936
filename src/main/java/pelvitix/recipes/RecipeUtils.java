package pelvitix.recipes;

import it.unimi.dsi.fastutil.ints.IntSet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class RecipeUtils {
    /**
     * Collects a list of recipe input ingredients and compares them to a container's contents.<br>
     * Order does not matter. Checking stops at the first empty slot.
     * Returns true if the list is empty afterwards.<br>
     * Also reports the used slots if a set is provided.
     * @param inputs to check
     * @param inv to check
     * @param usedSlots specify a set to collect the used slots, or null if it should be ignored.
     * @return true if every contained item matches its own ingredient and no ingredient is left over
     */
    public static boolean matches(List<Ingredient> inputs, Container inv, @Nullable IntSet usedSlots) {
        // Working copy, so the caller's list is left untouched.
        List<Ingredient> ingredientsMissing = new ArrayList<>(inputs);
        for(int i = 0;i < inv.m_6643_();i++) {
            ItemStack input = inv.m_8020_(i);
            if(input.m_41619_()) {
                break;
            }
            int stackIndex = -1;
            // Each item claims the first remaining ingredient that accepts it, with no
            // backtracking.
            for(int j = 0;j < ingredientsMissing.size();j++) {
                Ingredient ingr = ingredientsMissing.get(j);
                if(ingr.test(input)) {
                    stackIndex = j;
                    // A slot is added only when it matched. On a false return, slots matched
                    // before the failure stay in the set.
                    if(usedSlots != null) {
                        usedSlots.add(i);
                    }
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

    /**
     * Builds one entry per slot. specialHandler runs for every slot, empty ones too. Its non-null
     * result wins; otherwise the item's container item is used, and otherwise the slot stays
     * ItemStack.f_41583_.
     */
    public static NonNullList<ItemStack> getRemainingItemsSub(Container inv, Function<ItemStack, ItemStack> specialHandler) {
        NonNullList<ItemStack> ret = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);
        for(int i = 0;i < ret.size();i++) {
            ItemStack item = inv.m_8020_(i);
            ItemStack special = specialHandler.apply(item);
            if(special != null) {
                ret.set(i, special);
            } else if(item.hasContainerItem()) {
                ret.set(i, item.getContainerItem());
            }
        }
        return ret;
    }
}
