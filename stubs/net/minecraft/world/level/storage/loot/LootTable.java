// Stand-in for Minecraft's LootTable (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Pools with rolls (a number or a uniform range) of weighted entries: items (with set_count),
 * empty entries, other tables. Conditions: random_chance, killed_by_player; others (survives_explosion...) pass.
 */
public class LootTable {
    public static final LootTable f_79105_ = new LootTable(List.of());

    private final List<JsonObject> pools;

    private LootTable(List<JsonObject> pools) { this.pools = pools; }

    static LootTable fromJson(JsonObject json) {
        List<JsonObject> pools = new ArrayList<>();
        if (json.has("pools")) for (JsonElement e : json.getAsJsonArray("pools")) pools.add(e.getAsJsonObject());
        return new LootTable(pools);
    }

    /** getRandomItems */
    public List<ItemStack> m_79129_(LootContext ctx) {
        List<ItemStack> out = new ArrayList<>();
        Random random = ctx.m_78933_();
        for (JsonObject pool : pools) {
            if (!conditions(pool, ctx)) continue;
            int rolls = number(pool.get("rolls"), random);
            for (int r = 0; r < rolls; r++) {
                List<JsonObject> entries = new ArrayList<>();
                int total = 0;
                for (JsonElement e : pool.getAsJsonArray("entries")) {
                    JsonObject entry = e.getAsJsonObject();
                    if (!conditions(entry, ctx)) continue;
                    entries.add(entry);
                    total += weight(entry);
                }
                if (total <= 0) continue;
                int pick = random.nextInt(total);
                for (JsonObject entry : entries) {
                    pick -= weight(entry);
                    if (pick < 0) { expand(entry, ctx, out); break; }
                }
            }
        }
        // Stacks larger than their item's maximum are returned whole here, while Minecraft splits
        // them into stacks of at most that size.
        return out;
    }

    private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }

    private static void expand(JsonObject entry, LootContext ctx, List<ItemStack> out) {
        String type = entry.has("type") ? entry.get("type").getAsString().replace("minecraft:", "") : "item";
        switch (type) {
            case "item" -> {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
                // An unknown item name quietly yields nothing here, while Minecraft rejects such
                // an entry when the table is read.
                if (item == null) return;
                ItemStack stack = new ItemStack(item);
                if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions")) apply(f.getAsJsonObject(), stack, ctx);
                if (!stack.m_41619_()) out.add(stack);
            }
            case "loot_table" -> out.addAll(new LootTables().m_79217_(new ResourceLocation(entry.get("name").getAsString())).m_79129_(ctx));
            // Tag, alternatives, group, sequence and dynamic entries yield nothing here, unlike
            // Minecraft.
            default -> { }
        }
    }

    private static void apply(JsonObject function, ItemStack stack, LootContext ctx) {
        if (!conditions(function, ctx)) return;
        String name = function.get("function").getAsString().replace("minecraft:", "");
        // Every other function, such as enchant_randomly or set_nbt, is ignored here.
        if (name.equals("set_count")) {
            int n = number(function.get("count"), ctx.m_78933_());
            boolean add = function.has("add") && function.get("add").getAsBoolean();
            stack.m_41764_(add ? stack.m_41613_() + n : n);
        }
    }

    private static boolean conditions(JsonObject o, LootContext ctx) {
        if (!o.has("conditions")) return true;
        for (JsonElement e : o.getAsJsonArray("conditions")) {
            JsonObject c = e.getAsJsonObject();
            String name = c.get("condition").getAsString().replace("minecraft:", "");
            switch (name) {
                // The looting variant ignores its per-level multiplier here, while Minecraft adds
                // the looting level times that multiplier to the chance.
                case "random_chance", "random_chance_with_looting" -> {
                    if (ctx.m_78933_().nextFloat() >= c.get("chance").getAsFloat()) return false;
                }
                case "killed_by_player" -> {
                    if (!ctx.m_78936_(LootContextParams.f_81456_)) return false;
                }
                default -> { }
            }
        }
        return true;
    }

    /** A number provider: a constant, or {min, max} uniform, or {n, p} binomial. */
    private static int number(JsonElement e, Random random) {
        if (e == null) return 1;
        if (e.isJsonPrimitive()) return Math.round(e.getAsFloat());
        JsonObject o = e.getAsJsonObject();
        String type = o.has("type") ? o.get("type").getAsString().replace("minecraft:", "") : (o.has("n") ? "binomial" : o.has("value") ? "constant" : "uniform");
        switch (type) {
            case "constant": return Math.round(o.get("value").getAsFloat());
            case "binomial": {
                int n = number(o.get("n"), random), k = 0;
                float p = o.get("p").getAsFloat();
                for (int i = 0; i < n; i++) if (random.nextFloat() < p) k++;
                return k;
            }
            default: {
                int min = number(o.get("min"), random), max = number(o.get("max"), random);
                return max <= min ? min : min + random.nextInt(max - min + 1);
            }
        }
    }
}
