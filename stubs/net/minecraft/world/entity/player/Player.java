// Stand-in for Minecraft's Player (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public AbstractContainerMenu f_36096_;
    private int containerCounter;
    private String name = "Player";

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D)
                .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return abilities.f_35937_; }
    /**
     * Minecraft reads this from the game mode; in this stub no player is ever a spectator.
     */
    @Override public boolean m_5833_() { return false; }
    @Override public Component m_7755_() { return new TextComponent(name); }

    // ---- equipment through the inventory ----
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (inventory == null) return ItemStack.f_41583_;
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }
    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) { return m_7197_(stack, false, includeThrower); }
    /**
     * Minecraft records the player as thrower when includeThrower is set; this stub ignores that
     * flag.
     */
    public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrower) {
        if (stack.m_41619_()) return null;
        ItemEntity e = new ItemEntity(f_19853_, m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
        e.m_32010_(40);
        if (dropAround) {
            double f = f_19796_.nextFloat() * 0.5D, a = f_19796_.nextFloat() * Math.PI * 2.0D;
            e.m_20334_(-Math.sin(a) * f, 0.2D, Math.cos(a) * f);
        } else {
            Vec3 look = m_20154_();
            e.m_20334_(look.f_82479_ * 0.3D, look.f_82480_ * 0.3D + 0.1D, look.f_82481_ * 0.3D);
        }
        f_19853_.m_7967_(e);
        return e;
    }

    /**
     * Minecraft sends the message to the player's client; this stub prints it to standard output.
     */
    @Override public void m_6352_(Component message, UUID sender) { System.out.println("[chat] " + message.getString()); }

    /** Opens the provider's menu: it becomes containerMenu (f_36096_). */
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        if (f_36096_ != null) m_6915_();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }
    public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        // Minecraft falls back to the player's own inventory menu; here a closed menu leaves null.
        f_36096_ = null;
    }

    // ---- interaction ----
    /** Right-click on an entity: the entity's interact, then the held item's interactLivingEntity. */
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        InteractionResult r = entity.m_6096_(this, hand);
        if (r.m_19077_()) return r;
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && entity instanceof LivingEntity l) {
            InteractionResult r2 = stack.m_41720_().m_6880_(stack, this, l, hand);
            if (r2.m_19077_()) return r2;
        }
        return InteractionResult.PASS;
    }

    /** Left-click on an entity: ATTACK_DAMAGE as a player hit, then the held item's hurtEnemy. */
    public void m_5706_(Entity target) {
        // Minecraft scales this by the attack cooldown and adds enchantment, critical and sweep
        // damage; this stub uses the bare attribute.
        float damage = (float) m_21133_(Attributes.f_22281_);
        if (damage <= 0.0F) return;
        boolean hurt = target.m_6469_(DamageSource.m_19344_(this), damage);
        if (!hurt) return;
        float knockback = (float) m_21133_(Attributes.f_22282_);
        if (knockback > 0.0F && target instanceof LivingEntity l) {
            double yr = m_146908_() * Math.PI / 180.0D;
            l.m_147240_(knockback * 0.5D, Math.sin(yr), -Math.cos(yr));
        }
        m_21335_(target);
        ItemStack stack = m_21205_();
        if (!stack.m_41619_() && target instanceof LivingEntity l) stack.m_41720_().m_7579_(stack, l, this);
        m_6674_(InteractionHand.MAIN_HAND);
    }

    // ---- ticking ----
    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
        if (!f_19853_.f_46443_ && f_36096_ != null) {
            if (!f_36096_.m_6875_(this)) m_6915_();
            else f_36096_.m_38946_();
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        inventory.m_36068_();
        if (!m_21224_() && !f_19853_.f_46443_)
            for (Entity e : f_19853_.m_6443_(Entity.class, m_142469_().m_82377_(1.0D, 0.5D, 1.0D), e -> e != this))
                if (!e.m_146910_()) e.m_6123_(this);
    }

    /** The client moves the player; the stand-in only carries out pushes and knockback, along the ground. */
    @Override
    public void m_7023_(Vec3 input) {
        Vec3 v = m_20184_();
        if (v.m_165925_() > 1.0E-6D) {
            m_6478_(MoverType.SELF, new Vec3(v.f_82479_, 0.0D, v.f_82481_));
            m_20334_(m_20184_().f_82479_ * 0.546D, 0.0D, m_20184_().f_82481_ * 0.546D);
        } else m_20334_(0.0D, 0.0D, 0.0D);
        f_19861_ = true;
        f_19789_ = 0.0F;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (abilities.f_35934_ && !source.m_19378_()) return false;
        // Minecraft first rescales damage that scales with difficulty; this stub passes the amount
        // on unchanged.
        return super.m_6469_(source, amount);
    }

    /** A dead player stays in the level (no respawn screen here). */
    @Override protected void m_6153_() { f_20919_++; }

    // ---- saving ----
    @Override
    protected void m_7380_(CompoundTag tag) {
        // Minecraft also saves abilities, experience, food and the ender chest; this stub keeps
        // only the inventory and the selected slot.
        super.m_7380_(tag);
        ListTag items = new ListTag();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack s = inventory.m_8020_(i);
            if (s.m_41619_()) continue;
            CompoundTag t = new CompoundTag();
            t.m_128344_("Slot", (byte) (i < 36 ? i : i < 40 ? 100 + i - 36 : 150));
            items.add(s.m_41739_(t));
        }
        tag.m_128365_("Inventory", items);
        tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        ListTag items = tag.m_128437_("Inventory", Tag.TAG_COMPOUND);
        for (int n = 0; n < items.size(); n++) {
            CompoundTag t = items.m_128728_(n);
            int slot = t.m_128445_("Slot") & 255;
            int i = slot < 36 ? slot : slot >= 100 && slot < 104 ? 36 + slot - 100 : slot == 150 ? 40 : -1;
            if (i >= 0) inventory.m_6836_(i, ItemStack.m_41712_(t));
        }
        inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
    }
}
