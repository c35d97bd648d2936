/*
 * Describes a recipe that turns one matching item into a fluid after a cook time. m_5818_ tests
 * only container slot 0, and isValid runs the same test on a lone stack. The item-result methods
 * give ItemStack.f_41583_; callers read the product through getRecipeOutputFluid and the duration
 * through getCookTime. FusionRecipeSerializer builds instances, and TYPE is registered under GROUP
 * when the class initialises.
 */
package pelvitix.recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;

public class FusionRecipe implements Recipe<Container> {
    public final Ingredient input;
    public final int cooktime;
    public final FluidStack outputfluid;
    public final ResourceLocation id;

    public static final String GROUP = "fusion_recipe";
    public static final RecipeType<FusionRecipe> TYPE = ModRecipeSerializers.registerRecipeType(GROUP);

    public FusionRecipe(ResourceLocation identifier, Ingredient input, FluidStack outputFluid, int cookTime) {
        this.id = identifier;
        this.input = input;
        this.outputfluid = outputFluid;
        this.cooktime = cookTime;
        System.out.println(id + " " + input + " " + outputFluid + " " + cookTime + " Recipe Loaded");
    }

    @Override
    public boolean m_5818_(Container inv, Level level) {
        // Slots other than 0 are ignored, so items elsewhere do not stop a match.
        return this.input.test(inv.m_8020_(0));
    }

    public boolean isValid(ItemStack input) {
        return this.input.test(input);
    }

    @Override
    public ItemStack m_5874_(Container inv) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return ItemStack.f_41583_;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public net.minecraft.world.item.crafting.RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.FUSION_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return TYPE;
    }

    public int getCookTime(){
        return this.cooktime;
    }

    /**
     * Returns the stored FluidStack itself.
     */
    public FluidStack getRecipeOutputFluid(){return this.outputfluid;}
}
