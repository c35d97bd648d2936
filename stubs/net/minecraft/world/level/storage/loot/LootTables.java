// Stand-in for Minecraft's LootTables (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;

/** The loot tables read from data/<ns>/loot_tables; one table shared by every server. */
public class LootTables {
    private static final Map<ResourceLocation, LootTable> TABLES = new HashMap<>();

    /** Host: reads every data/<ns>/loot_tables/**.json on the classpath. */
    public static void loadAll() {
        Items.init();
        TABLES.clear();
        RecipeManager.readData("loot_tables").forEach((id, json) -> {
            try {
                TABLES.put(id, LootTable.fromJson(json));
            } catch (RuntimeException e) {
                System.out.println("[host] loot table " + id + " failed to load: " + e);
            }
        });
    }

    /** get: the table, or the empty table */
    public LootTable m_79217_(ResourceLocation id) { return TABLES.getOrDefault(id, LootTable.f_79105_); }
}
