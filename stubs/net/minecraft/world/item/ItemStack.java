// Stand-in for Minecraft's ItemStack (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public ItemStack(ItemLike item, int count, CompoundTag tag) {
        this(item, count);
        // Forge's constructor of this shape takes capability data; here it becomes a copy of the
        // stack's own tag.
        this.tag = tag == null ? null : tag.m_6426_();
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int n) { m_41764_(count + n); }
    public void m_41774_(int n) { m_41769_(-n); }

    public ItemStack m_41620_(int n) {
        int i = Math.min(n, m_41613_());
        ItemStack part = m_41777_();
        part.m_41764_(i);
        m_41774_(i);
        return part;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        return new ItemStack(item, count, tag);
    }

    public int m_41741_() { return m_41720_().m_41459_(); }
    public boolean m_41753_() { return m_41741_() > 1 && (!m_41763_() || !m_41768_()); }

    // --- NBT tag ---
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public void m_41700_(String key, Tag value) { m_41784_().m_128365_(key, value); }
    public CompoundTag m_41737_(String key) {
        return tag != null && tag.m_128441_(key) ? tag.m_128469_(key) : null;
    }
    public CompoundTag m_41698_(String key) {
        if (m_41784_().m_128441_(key)) return tag.m_128469_(key);
        CompoundTag t = new CompoundTag();
        tag.m_128365_(key, t);
        return t;
    }
    public void m_41749_(String key) {
        if (tag != null && tag.m_128441_(key)) {
            tag.m_128473_(key);
            if (tag.m_128456_()) tag = null;
        }
    }

    // --- save / load ---
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = m_41720_().getRegistryName();
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) m_41613_());
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Items.init();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null || item == Items.f_41852_) return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128445_("Count"));
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    // --- damage ---
    public boolean m_41763_() { return !m_41619_() && m_41720_().m_41465_(); }
    public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
    public int m_41776_() { return m_41720_().m_41462_(); }

    /** hurtAndBreak: adds damage; at the maximum the stack breaks (shrinks) and onBroken runs. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unlike Minecraft, the client side and creative players still wear items down, the
        // Unbreakable tag and the Unbreaking enchantment are ignored, and breaking awards no stat.
        if (!m_41763_() || amount <= 0) return;
        int d = m_41773_() + amount;
        m_41721_(d);
        if (d >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    // --- sameness ---
    public boolean m_41656_(ItemStack other) { return !other.m_41619_() && m_150930_(other.m_41720_()); }

    public static boolean m_41658_(ItemStack a, ItemStack b) {
        if (a.m_41619_() && b.m_41619_()) return true;
        if (a.m_41619_() || b.m_41619_()) return false;
        return Objects.equals(a.tag, b.tag);
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        if (a.m_41619_() && b.m_41619_()) return true;
        if (a.m_41619_() || b.m_41619_()) return false;
        return a.m_41613_() == b.m_41613_() && a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }

    /** Forge: same count, item and tags (limitTags: only the tags sent to clients, here all of them). */
    public boolean equals(ItemStack other, boolean limitTags) {
        if (m_41619_()) return other.m_41619_();
        return !other.m_41619_() && m_41613_() == other.m_41613_() && m_41720_() == other.m_41720_() && m_41658_(this, other);
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_()) && m_41658_(a, b);
    }

    // --- what the item says ---
    public boolean hasContainerItem() { return !m_41619_() && item.hasContainerItem(this); }
    public ItemStack getContainerItem() { return m_41619_() ? f_41583_ : item.getContainerItem(this); }
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        return m_41720_().getAttributeModifiers(slot, this);
    }

    public Component m_41786_() {
        CompoundTag display = m_41737_("display");
        // Name is plain text here, as m_41714_ stores it; Minecraft stores and parses it as a JSON
        // text component.
        if (display != null && display.m_128441_("Name")) return new TextComponent(display.m_128461_("Name"));
        return m_41720_().m_7626_(this);
    }
    public ItemStack m_41714_(Component name) {
        m_41698_("display").m_128359_("Name", name.getString());
        return this;
    }

    public int m_41779_() { return m_41720_().m_8105_(this); }
    public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
        if (!m_41619_()) m_41720_().m_6883_(this, level, entity, slot, selected);
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
