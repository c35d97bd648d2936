// Stand-in for Minecraft's Item (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Item extends net.minecraftforge.registries.ForgeRegistryEntry<Item> implements ItemLike {
    /** Block -> its item, filled by BlockItem (byBlock). */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    /**
     * These UUIDs are derived from names; Minecraft uses fixed literal UUIDs for the base attack
     * damage and speed modifiers.
     */
    protected static final UUID f_41374_ = UUID.nameUUIDFromBytes("host:base_attack_damage".getBytes());
    protected static final UUID f_41375_ = UUID.nameUUIDFromBytes("host:base_attack_speed".getBytes());

    protected final CreativeModeTab f_41377_;
    private final Rarity rarity;
    private final int maxStackSize;
    private final int maxDamage;
    private final boolean fireResistant;
    private final Item craftingRemainingItem;

    public Item(Properties p) {
        this.f_41377_ = p.category;
        this.rarity = p.rarity;
        this.craftingRemainingItem = p.craftingRemainingItem;
        this.maxDamage = p.maxDamage;
        this.maxStackSize = p.maxStackSize;
        this.fireResistant = p.fireResistant;
    }

    public Item m_5456_() { return this; }

    public static Item m_41439_(Block block) { return BY_BLOCK.getOrDefault(block, Items.f_41852_); }

    // --- hooks the mod overrides, with plain default bodies ---
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public int m_8105_(ItemStack stack) { return 0; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean m_8096_(BlockState state) { return false; }
    /**
     * Always false here; Minecraft's default makes enchanted stacks glint.
     */
    public boolean m_5812_(ItemStack stack) { return false; }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
    /** Forge's stack-aware form; equipment code asks this one. */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return m_7167_(slot); }
    /** Forge: burn time in a furnace-like block, -1 for the vanilla table. */
    public int getBurnTime(ItemStack stack, RecipeType<?> type) { return -1; }
    public boolean hasContainerItem(ItemStack stack) { return craftingRemainingItem != null; }
    public ItemStack getContainerItem(ItemStack stack) { return hasContainerItem(stack) ? new ItemStack(craftingRemainingItem) : ItemStack.f_41583_; }

    // --- properties ---
    public int m_41459_() { return maxStackSize; }
    public int m_41462_() { return maxDamage; }
    public boolean m_41465_() { return maxDamage > 0; }
    public boolean m_41475_() { return fireResistant; }
    public ItemStack m_7968_() { return new ItemStack(this); }

    public String m_5524_() {
        ResourceLocation id = getRegistryName();
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
    }
    public String m_5671_(ItemStack stack) { return m_5524_(); }
    public Component m_7626_(ItemStack stack) { return new TranslatableComponent(m_5671_(stack)); }

    /**
     * Gives the full namespaced id, or "null" when unregistered; Minecraft's gives only the id's
     * path.
     */
    @Override
    public String toString() { return String.valueOf(getRegistryName()); }

    /** getPlayerPOVHitResult: the first block along the player's look, up to 5 blocks. */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = new Vec3(player.m_20185_(), player.m_20188_(), player.m_20189_());
        Vec3 look = player.m_20252_(1.0F);
        // Reach is fixed at 5 here; Forge reads the player's reach attribute.
        return rayTrace(level, eye, look, 5.0, fluid);
    }

    /** Voxel walk from start along dir; stops at the first block that is not air (liquids per mode). */
    public static BlockHitResult rayTrace(Level level, Vec3 start, Vec3 dir, double range, ClipContext.Fluid fluid) {
        // Any non-air block counts as a full cube, where Minecraft's clip tests each block's
        // outline shape, so slabs, torches and the like are hit anywhere in their cell.
        double dx = dir.f_82479_, dy = dir.f_82480_, dz = dir.f_82481_;
        int x = (int) Math.floor(start.f_82479_), y = (int) Math.floor(start.f_82480_), z = (int) Math.floor(start.f_82481_);
        int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
        double tdx = dx == 0 ? Double.MAX_VALUE : Math.abs(1 / dx), tdy = dy == 0 ? Double.MAX_VALUE : Math.abs(1 / dy), tdz = dz == 0 ? Double.MAX_VALUE : Math.abs(1 / dz);
        double tx = dx == 0 ? Double.MAX_VALUE : ((dx > 0 ? x + 1 - start.f_82479_ : start.f_82479_ - x) * tdx);
        double ty = dy == 0 ? Double.MAX_VALUE : ((dy > 0 ? y + 1 - start.f_82480_ : start.f_82480_ - y) * tdy);
        double tz = dz == 0 ? Double.MAX_VALUE : ((dz > 0 ? z + 1 - start.f_82481_ : start.f_82481_ - z) * tdz);
        Direction face = Direction.UP;
        double t = 0;
        while (t <= range) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = level.m_8055_(pos);
            if (!state.m_60795_()) {
                // Only a LiquidBlock counts as liquid here; Minecraft's fluid modes also see the
                // fluid in waterlogged blocks.
                boolean liquid = state.m_60734_() instanceof LiquidBlock;
                boolean hit = !liquid || fluid == ClipContext.Fluid.ANY
                        || (fluid == ClipContext.Fluid.SOURCE_ONLY && state.m_60819_().m_76170_());
                if (hit) {
                    Vec3 at = new Vec3(start.f_82479_ + dx * t, start.f_82480_ + dy * t, start.f_82481_ + dz * t);
                    return new BlockHitResult(at, face, pos, false);
                }
            }
            if (tx <= ty && tx <= tz) { t = tx; tx += tdx; x += sx; face = sx > 0 ? Direction.WEST : Direction.EAST; }
            else if (ty <= tz) { t = ty; ty += tdy; y += sy; face = sy > 0 ? Direction.DOWN : Direction.UP; }
            else { t = tz; tz += tdz; z += sz; face = sz > 0 ? Direction.NORTH : Direction.SOUTH; }
        }
        Vec3 end = new Vec3(start.f_82479_ + dx * range, start.f_82480_ + dy * range, start.f_82481_ + dz * range);
        return BlockHitResult.m_82426_(end, face, new BlockPos(end.f_82479_, end.f_82480_, end.f_82481_));
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Item craftingRemainingItem;
        CreativeModeTab category;
        Rarity rarity = Rarity.COMMON;
        boolean fireResistant;

        /**
         * Minecraft throws if the item already has durability; this just sets the size.
         */
        public Properties m_41487_(int size) { this.maxStackSize = size; return this; }
        public Properties m_41499_(int damage) { return maxDamage == 0 ? m_41503_(damage) : this; }
        public Properties m_41503_(int damage) { this.maxDamage = damage; this.maxStackSize = 1; return this; }
        public Properties m_41495_(Item item) { this.craftingRemainingItem = item; return this; }
        public Properties m_41491_(CreativeModeTab tab) { this.category = tab; return this; }
    }
}
