// Stand-in for Curios' CuriosApi (host, not rebuilt): only what this mod calls.
package top.theillusivec4.curios.api;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.items.IItemHandlerModifiable;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

/**
 * Curios as the host plays it: slot types come from the "register_type" messages mods send to
 * "curios"; each living entity's worn stacks are kept here, and a worn item's attribute modifiers
 * are on its wearer while it is worn.
 */
public class CuriosApi {
    private static final Map<LivingEntity, Map<String, ItemStack[]>> WORN = new WeakHashMap<>();

    private static final ICuriosHelper HELPER = new ICuriosHelper() {
        public LazyOptional<IItemHandlerModifiable> getEquippedCurios(LivingEntity entity) {
            return LazyOptional.of(() -> new Handler(entity));
        }

        public Set<String> getCurioTags(Item item) {
            Set<String> out = new LinkedHashSet<>();
            for (String type : slotTypes().keySet())
                if (ItemTags.m_13193_().m_13404_(new ResourceLocation("curios", type)).m_8110_(item)) out.add(type);
            return out;
        }
    };

    public static ICuriosHelper getCuriosHelper() { return HELPER; }

    /** The slot types asked for so far, with their sizes. */
    public static Map<String, Integer> slotTypes() {
        Map<String, Integer> types = new LinkedHashMap<>();
        InterModComms.getMessages("curios").filter(m -> m.method().equals(SlotTypeMessage.REGISTER_TYPE)).forEach(m -> {
            SlotTypeMessage msg = (SlotTypeMessage) m.messageSupplier().get();
            types.merge(msg.getIdentifier(), msg.getSize(), Math::max);
        });
        return types;
    }

    private static ItemStack[] slots(LivingEntity entity, String type) {
        Map<String, ItemStack[]> worn = WORN.computeIfAbsent(entity, e -> new LinkedHashMap<>());
        int size = slotTypes().getOrDefault(type, 0);
        ItemStack[] s = worn.get(type);
        if (s == null || s.length < size) {
            ItemStack[] grown = new ItemStack[size];
            Arrays.fill(grown, ItemStack.f_41583_);
            if (s != null) System.arraycopy(s, 0, grown, 0, s.length);
            worn.put(type, s = grown);
        }
        return s;
    }

    /** Host: the stacks worn in that slot type. */
    public static List<ItemStack> worn(LivingEntity entity, String type) { return List.of(slots(entity, type)); }

    /**
     * Host (the console's "equip ring id"): wears a copy of the stack in the first empty slot of
     * that type, else in its first slot (taking off what was there). False when the type was never
     * asked for or the item's curio tags don't name it.
     */
    public static boolean equip(Player player, String type, ItemStack stack) {
        ItemStack[] s = slots(player, type);
        if (s.length == 0 || !HELPER.getCurioTags(stack.m_41720_()).contains(type)) return false;
        int index = 0;
        for (int i = 0; i < s.length; i++) if (s[i].m_41619_()) { index = i; break; }
        set(player, type, index, stack.m_41777_());
        return true;
    }

    /** Puts a stack in one slot: the old stack's modifiers come off, the new one's go on. */
    static void set(LivingEntity entity, String type, int index, ItemStack stack) {
        ItemStack[] s = slots(entity, type);
        SlotContext ctx = new SlotContext(type, entity, index);
        UUID uuid = UUID.nameUUIDFromBytes((type + index).getBytes());
        entity.m_21204_().m_22161_(modifiers(ctx, uuid, s[index]));
        s[index] = stack;
        entity.m_21204_().m_22178_(modifiers(ctx, uuid, stack));
    }

    private static Multimap<Attribute, AttributeModifier> modifiers(SlotContext ctx, UUID uuid, ItemStack stack) {
        Item item = stack.m_41720_();
        if (item instanceof ICurioItem c) return c.getAttributeModifiers(ctx, uuid, stack);
        if (item instanceof ICurio c) return c.getAttributeModifiers(ctx, uuid);
        return com.google.common.collect.HashMultimap.create();
    }

    /** All of an entity's curio slots, type after type, as one item handler. */
    private static final class Handler implements IItemHandlerModifiable {
        private final LivingEntity entity;
        private final List<String> types = new ArrayList<>();
        private final List<Integer> indices = new ArrayList<>();

        Handler(LivingEntity entity) {
            this.entity = entity;
            slotTypes().forEach((type, size) -> {
                for (int i = 0; i < size; i++) { types.add(type); indices.add(i); }
            });
        }

        public int getSlots() { return types.size(); }
        public ItemStack getStackInSlot(int slot) { return slots(entity, types.get(slot))[indices.get(slot)]; }
    }
}
