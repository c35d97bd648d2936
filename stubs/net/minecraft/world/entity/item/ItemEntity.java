// Stand-in for Minecraft's ItemEntity (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int age;
    private int pickupDelay;
    private int health = 5;
    private UUID owner;
    public int lifespan = 6000;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(level, x, y, z, stack, level.f_46441_.nextDouble() * 0.2D - 0.1D, 0.2D, level.f_46441_.nextDouble() * 0.2D - 0.1D);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        m_20334_(dx, dy, dz);
        m_146922_(f_19796_.nextFloat() * 360.0F);
        m_32045_(stack);
    }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack stack) { item = stack; }
    public void m_32010_(int ticks) { pickupDelay = ticks; }
    public void m_32060_() { pickupDelay = 10; }

    @Override public Component m_7755_() { return m_8077_() ? super.m_7755_() : item.m_41786_(); }

    /** Falls, slides to rest, counts down its pickup delay and vanishes after its lifespan. */
    @Override
    public void m_8119_() {
        if (item.m_41619_()) { m_146870_(); return; }
        // Minecraft's item also merges with matching nearby items and floats up in lava; this stub
        // does neither.
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        Vec3 v = m_20184_();
        if (!m_20068_()) v = m_20069_() ? new Vec3(v.f_82479_ * 0.99D, v.f_82480_ + (v.f_82480_ < 0.06D ? 5.0E-4D : 0.0D), v.f_82481_ * 0.99D) : v.m_82520_(0.0D, -0.04D, 0.0D);
        m_20256_(v);
        if (!f_19861_ || m_20184_().m_165925_() > 1.0E-5D || (f_19797_ + m_19879_()) % 4 == 0) {
            m_6478_(MoverType.SELF, m_20184_());
            // Minecraft takes the friction of the block beneath, so ice slides further; here all
            // ground counts as 0.6.
            double f = f_19861_ ? 0.6D * 0.98D : 0.98D;
            m_20256_(m_20184_().m_82542_(f, 0.98D, f));
            if (f_19861_ && m_20184_().f_82480_ < 0.0D) m_20256_(m_20184_().m_82542_(1.0D, -0.5D, 1.0D));
        }
        if (age != -32768) age++;
        if (!f_19853_.f_46443_ && age >= lifespan) m_146870_();
    }

    /** Fire, explosions and the like wear the item away (5 points). */
    @Override
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (m_6673_(source) || f_19853_.f_46443_ || source.m_19384_() && item.m_41720_().m_41475_()) return false;
        health = (int) (health - amount);
        if (health <= 0) m_146870_();
        return false;
    }

    /** playerTouch: once the pickup delay is over the stack goes into the player's inventory. */
    @Override
    public void m_6123_(Player player) {
        if (f_19853_.f_46443_ || pickupDelay != 0 || owner != null && !owner.equals(player.m_142081_())) return;
        int count = item.m_41613_();
        if (player.m_150109_().m_36054_(item)) {
            player.m_7938_(this, count);
            if (item.m_41619_()) m_146870_();
        } else if (item.m_41613_() < count) {
            player.m_7938_(this, count - item.m_41613_());
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Minecraft also saves the thrower and Forge the lifespan; this stub writes neither, so a
        // reloaded item gets 6000 again.
        tag.m_128376_("Health", (short) health);
        tag.m_128376_("Age", (short) age);
        tag.m_128376_("PickupDelay", (short) pickupDelay);
        if (owner != null) tag.m_128362_("Owner", owner);
        if (!item.m_41619_()) tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        health = tag.m_128441_("Health") ? tag.m_128448_("Health") : 5;
        age = tag.m_128448_("Age");
        if (tag.m_128441_("PickupDelay")) pickupDelay = tag.m_128448_("PickupDelay");
        if (tag.m_128403_("Owner")) owner = tag.m_128342_("Owner");
        m_32045_(ItemStack.m_41712_(tag.m_128469_("Item")));
        if (item.m_41619_()) m_146870_();
    }
}
