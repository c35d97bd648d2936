// Stand-in for Minecraft's Items (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod and its data name, each registered under its minecraft: id. */
public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
    public static final Item f_42414_ = register("charcoal", new Item(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item f_151052_ = register("copper_ingot", new Item(new Item.Properties()));
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    public static final Item f_151049_ = register("amethyst_shard", new Item(new Item.Properties()));
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
    public static final Item f_42461_ = register("clay_ball", new Item(new Item.Properties()));
    public static final Item f_42585_ = register("blaze_rod", new Item(new Item.Properties()));
    public static final Item f_42593_ = register("blaze_powder", new Item(new Item.Properties()));
    /**
     * These are plain items with no tab; in Minecraft, ender pearls, maps, compasses and potions
     * have their own item classes and use behavior.
     */
    public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
    public static final Item f_42525_ = register("glowstone_dust", new Item(new Item.Properties()));
    public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
    public static final Item f_42516_ = register("book", new Item(new Item.Properties()));
    public static final Item f_42676_ = register("map", new Item(new Item.Properties()));
    public static final Item f_42573_ = register("filled_map", new Item(new Item.Properties()));
    public static final Item f_42522_ = register("compass", new Item(new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new BucketItem(() -> Fluids.f_76191_, new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = register("water_bucket", new BucketItem(() -> Fluids.f_76193_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42448_ = register("lava_bucket", new BucketItem(() -> Fluids.f_76195_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1).m_41495_(f_42590_)));
    public static final Item f_42383_ = register("iron_sword", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
    public static final Item f_42384_ = register("iron_shovel", new ShovelItem(Tiers.IRON, 1.5F, -3.0F, new Item.Properties()));
    public static final Item f_42385_ = register("iron_pickaxe", new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties()));
    public static final Item f_42386_ = register("iron_axe", new AxeItem(Tiers.IRON, 6.0F, -3.1F, new Item.Properties()));
    public static final Item f_42387_ = register("iron_hoe", new HoeItem(Tiers.IRON, -2, -1.0F, new Item.Properties()));

    static {
        // A block item for every vanilla block the world defines (liquids and air have none).
        Block air = Blocks.f_50016_;
        // Unlike Minecraft, which lists its block items one by one, every minecraft: block except
        // air and liquids gets a plain BlockItem with default properties, even blocks that
        // Minecraft gives no item, such as wall torches, or a special item class, such as beds.
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation id = block.getRegistryName();
            if (id == null || !id.m_135827_().equals("minecraft") || block == air
                    || block instanceof LiquidBlock || Item.BY_BLOCK.containsKey(block)) continue;
            register(id.m_135815_(), new BlockItem(block, new Item.Properties()));
        }
    }

    public static final Item f_41983_ = Item.m_41439_(Blocks.f_50129_);

    /** Host: forces this class to load, so the minecraft: items are in the registry. */
    public static void init() {}

    private static Item register(String name, Item item) {
        item.setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
