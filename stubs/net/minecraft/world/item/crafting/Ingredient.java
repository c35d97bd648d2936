// Stand-in for Minecraft's Ingredient (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** Accepts stacks of any of its items, or of any item in one of its item tags. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());

    private final List<Item> items;
    private final List<ResourceLocation> tags;

    private Ingredient(List<Item> items, List<ResourceLocation> tags) {
        this.items = items;
        this.tags = tags;
    }

    /** getItems: one stack per accepted item, tags resolved now */
    public ItemStack[] m_43908_() {
        Set<Item> all = new LinkedHashSet<>(items);
        for (ResourceLocation t : tags) all.addAll(ItemTags.m_13193_().m_13404_(t).m_6497_());
        return all.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        if (stack.m_41619_()) return false;
        Item item = stack.m_41720_();
        if (items.contains(item)) return true;
        for (ResourceLocation t : tags) if (ItemTags.m_13193_().m_13404_(t).m_8110_(item)) return true;
        return false;
    }

    public boolean m_43947_() { return items.isEmpty() && tags.isEmpty(); }

    /** toNetwork: the resolved stacks */
    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] stacks = m_43908_();
        buf.m_130130_(stacks.length);
        for (ItemStack s : stacks) buf.m_130055_(s);
    }

    /** fromNetwork */
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        int n = buf.m_130242_();
        List<Item> list = new ArrayList<>();
        // Only the item of each read stack is kept here; Minecraft keeps the whole stacks.
        for (int i = 0; i < n; i++) list.add(buf.m_130267_().m_41720_());
        return new Ingredient(list, List.of());
    }

    /** of(ItemLike...) */
    public static Ingredient m_43929_(ItemLike... things) {
        return new Ingredient(Arrays.stream(things).map(ItemLike::m_5456_).toList(), List.of());
    }

    /** fromJson: {"item": id}, {"tag": id}, or an array of these */
    public static Ingredient m_43917_(JsonElement json) {
        Items.init();
        List<Item> list = new ArrayList<>();
        List<ResourceLocation> tagList = new ArrayList<>();
        if (json == null || json.isJsonNull()) throw new JsonParseException("Item cannot be null");
        // A non-object value or array entry fails here with the IllegalStateException from
        // getAsJsonObject, where Minecraft throws a JsonSyntaxException.
        if (json.isJsonArray()) {
            JsonArray a = json.getAsJsonArray();
            if (a.size() == 0) throw new JsonParseException("Item array cannot be empty, at least one item must be defined");
            for (JsonElement e : a) readValue(e.getAsJsonObject(), list, tagList);
        } else {
            readValue(json.getAsJsonObject(), list, tagList);
        }
        return new Ingredient(list, tagList);
    }

    private static void readValue(JsonObject o, List<Item> list, List<ResourceLocation> tagList) {
        // An entry with both "item" and "tag" is read as an item here; Minecraft rejects it.
        if (o.has("item")) {
            ResourceLocation id = new ResourceLocation(o.get("item").getAsString());
            Item item = ForgeRegistries.ITEMS.getValue(id);
            if (item == null || item == Items.f_41852_) throw new JsonParseException("Unknown item '" + id + "'");
            list.add(item);
        } else if (o.has("tag")) {
            tagList.add(new ResourceLocation(o.get("tag").getAsString()));
        } else {
            throw new JsonParseException("An ingredient entry needs either a tag or an item");
        }
    }

    @Override
    public String toString() { return "Ingredient" + items + (tags.isEmpty() ? "" : "#" + tags); }
}
