// Stand-in for Minecraft's MinecraftServer (host, not rebuilt): only what this mod calls; the console makes one.
package net.minecraft.server;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.loot.LootTables;

public class MinecraftServer {
    private final LootTables lootTables = new LootTables();
    private final RecipeManager recipes = new RecipeManager();

    /** getLootTables */
    public LootTables m_129898_() { return lootTables; }
    /** getRecipeManager */
    public RecipeManager m_129894_() { return recipes; }
}
