// Stand-in for Forge's ForgeHooks (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class ForgeHooks {
    /** The vanilla fuels, by item id (ticks of burning). */
    private static final Map<String, Integer> FUELS = Map.of(
            "minecraft:coal", 1600, "minecraft:charcoal", 1600, "minecraft:coal_block", 16000,
            "minecraft:stick", 100, "minecraft:lava_bucket", 20000, "minecraft:blaze_rod", 2400);

    /** getBurnTime: the item's own answer, else the vanilla table, planks and logs (by tag) 300; 0 for non-fuels. */
    public static int getBurnTime(ItemStack stack, RecipeType<?> type) {
        if (stack.m_41619_()) return 0;
        Item item = stack.m_41720_();
        int own = item.getBurnTime(stack, type);
        if (own >= 0) return own;
        ResourceLocation id = item.getRegistryName();
        Integer t = id == null ? null : FUELS.get(id.toString());
        if (t != null) return t;
        for (String tag : new String[]{"planks", "logs"}) {
            ResourceLocation rl = new ResourceLocation("minecraft", tag);
            if (ItemTags.m_13193_().m_13404_(rl).m_8110_(item)) return 300;
            if (item instanceof BlockItem b && BlockTags.m_13115_().m_13404_(rl).m_8110_(b.m_40614_())) return 300;
        }
        return 0;
    }
}
