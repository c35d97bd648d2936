/*
 * Keeps every ritual in two static tables, one keyed by registry name and one mapping a sacrifice
 * key (an ItemStack, an Item, a Tag, or for a Block the value of Item.m_41439_) to its ritual, and
 * looks rituals up in either. The register overloads fill both tables. init builds each ritual
 * with a fluent chain of setRegistryName and addRequirement calls and hands it to register. A
 * lookup by sacrifice walks the key table and tests each key against the offered stack through
 * matches, returning the first ritual whose key accepts it. init must run before any find, or both
 * tables are empty and every lookup returns null.
 */
package pelvitix.rituals;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.items.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Every member is static, and the public ritual fields give direct handles to rituals that find
 * can also reach.
 */
public class RitualRegistry {
    /**
     * Name-to-ritual table read by find(ResourceLocation). A second registration under the same
     * name replaces the first here, while the earlier ritual can stay in matches under its own
     * key.
     */
    static Map<ResourceLocation, Ritual> rituals = new HashMap<>();
    /**
     * Sacrifice-key-to-ritual table scanned by find(Level, BlockPos, ItemStack). As a Guava BiMap
     * it holds each ritual under at most one key: put throws IllegalArgumentException if the
     * ritual is already bound to a different key, and a repeated key replaces its old ritual.
     */
    static BiMap<Object, Ritual> matches = HashBiMap.create();

    /**
     * Assigned by init and null until init runs, as are the other public ritual fields.
     */
    public static Ritual DAYLIGHT_RITUAL;

    //Tool Rituals
    public static Ritual ENDER_WATER_IRON_WAND;
    public static Ritual ENDER_FIRE_IRON_WAND;
    public static Ritual ENDER_EARTH_IRON_WAND;
    public static Ritual ENDER_AIR_IRON_WAND;
    public static Ritual ENDER_DARK_IRON_WAND;
    public static Ritual ENDER_LIGHT_IRON_WAND;

    //Arcane Rituals
    public static Ritual ARKANE_OCULUS;
    public static Ritual ARKANE_BREWER;


    /**
     * Uses the stack itself as the sacrifice key. Unlike the other overloads it returns nothing,
     * so it cannot be written inline in an assignment the way init uses register.
     */
    public static void register(ItemStack sacrifice, Ritual ritual)
    {
        ResourceLocation name = ritual.getRegistryName();
        // The assert is checked only when assertions are enabled; otherwise a null name is stored
        // under HashMap's null key.
        assert name != null;
        rituals.put(name, ritual);
        // If this ritual is already bound to another key, the BiMap throws here, after the name
        // entry above has already been written.
        matches.put(sacrifice, ritual);
    }

    /**
     * Uses the Item as the key, which matches compares by reference with m_41720_ of the offered
     * stack. Returning the ritual lets init assign and register in one expression.
     */
    public static Ritual register(Item sacrifice, Ritual ritual)
    {
        ResourceLocation name = ritual.getRegistryName();
        assert name != null;
        rituals.put(name, ritual);
        matches.put(sacrifice, ritual);
        return ritual;
    }

    public static Ritual register(Block sacrifice, Ritual ritual)
    {
        ResourceLocation name = ritual.getRegistryName();
        assert name != null;
        rituals.put(name, ritual);
        // The stored key is Item.m_41439_(sacrifice), not the Block. Two blocks that give the same
        // value there share one key, and the later registration replaces the earlier ritual in
        // matches.
        matches.put(Item.m_41439_(sacrifice), ritual);
        return ritual;
    }

    /**
     * A Tag key lets one ritual accept every item the tag's m_8110_ accepts, and that check is
     * made at lookup time rather than expanded here.
     */
    public static Ritual register(Tag<Item> sacrifice, Ritual ritual)
    {
        ResourceLocation name = ritual.getRegistryName();
        assert name != null;
        rituals.put(name, ritual);
        matches.put(sacrifice, ritual);
        return ritual;
    }

    /**
     * Name lookup only; returns null for an unknown name or before init has run.
     */
    public static Ritual find(ResourceLocation name) {
        return RitualRegistry.rituals.get(name);
    }

    /**
     * Tests one stored key against the offered stack by the key's runtime type. ItemStack keys go
     * to ItemStack.m_41658_. Block keys compare m_41439_ of the block by reference with m_41720_
     * of the stack. Item keys compare by reference with m_41720_ of the stack. Tag keys call
     * m_8110_ on m_41720_ of the stack. A key of any other type never matches.
     */
    static boolean matches(Level world, BlockPos pos, Object match, ItemStack sacrifice)
    {
        if (match instanceof ItemStack)
        {
            if (ItemStack.m_41658_((ItemStack)match, sacrifice))
                return true;
        }
        else if (match instanceof Block)
        {
            // Converts a Block key at lookup with the same Item.m_41439_ call that register(Block)
            // applies at registration.
            if (Item.m_41439_((Block)match) == sacrifice.m_41720_())
                return true;
        }
        else if (match instanceof Item)
        {
            if ((Item)match == sacrifice.m_41720_())
                return true;
        }
        else if (match instanceof Tag)
        {
            // Tag is used as a raw type here, so the argument is not checked against the tag's
            // element type.
            if (((Tag)match).m_8110_(sacrifice.m_41720_()))
                return true;
        }
        // Also reached when a branch's type check passes but its comparison fails, since no branch
        // returns false itself.
        return false;
    }

    /**
     * Returns the ritual whose registered sacrifice matches the given stack
     * @param world the world the ritual runs in
     * @param pos Block position
     * @param sacrifice The stack to be destroyed for the ritual
     * @return null if no ritual could be matched
     */
    public static Ritual find(Level world, BlockPos pos, ItemStack sacrifice)
    {
        // Iterates in the BiMap's hash order, not in the order init registered. If two keys accept
        // the same stack, say an Item key and a Tag key whose m_8110_ also accepts it, the ritual
        // returned depends on that hash order.
        for (Map.Entry<Object, Ritual> entry : matches.entrySet())
        {
            // A new BlockPos is built for each entry, with its y argument set to pos.m_123342_()
            // minus 2, and it is passed to matches in place of pos.
            if (matches(world, new BlockPos(pos.m_123341_(), pos.m_123342_() - 2,pos.m_123343_()), entry.getKey(), sacrifice))
                return entry.getValue();
        }
        return null;
    }
    /**
     * The whole chain is evaluated before register runs, so getRegistryName is already set when
     * register reads it. Repeated requirements are separate addRequirement calls. Each wand chain
     * makes 13 of them: eight EssenceRequirement of 1000, that is 4000 of its own fluid plus 4000
     * ENDERESSENCE, and five ItemRequirement. ARKANE_BREWER makes 8, ARKANE_OCULUS 10, and each
     * water tool infusion 4. DAYLIGHT_RITUAL makes 10, six of them 500 each of a different fluid.
     * The five infusions are stored in no field, so only find reaches them.
     */
    public static void init() {
        //ARKANE_BREWER
        ARKANE_BREWER = register(ModItems.RUNE_YU.get(), new ArkaneBrewerRitual()
                .setRegistryName("arkanemagicka", "arkane_brewer")
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.DARK_AMETHYST_SHARD.get()))
                .addRequirement(new ItemRequirement(ModItems.SOUL.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
        );

        //ARKANE_OCULUS
        ARKANE_OCULUS = register(ModBlocks.PEDESTAL.get(), new ArkaneOculusRitual()
                .setRegistryName("arkanemagicka", "arkane_oculus")
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.RUNE_AO.get()))
                .addRequirement(new ItemRequirement(ModItems.RUNE_AO.get()))
                .addRequirement(new ItemRequirement(ModItems.RUNE_AO.get()))
                .addRequirement(new ItemRequirement(ModItems.RUNE_AO.get()))
                .addRequirement(new ItemRequirement(ModItems.RUNE_AO.get()))
                .addRequirement(new ItemRequirement(ModItems.RUNE_AO.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.SOUL.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
        );

        //ENDER_WATER_IRON_WAND
        ENDER_WATER_IRON_WAND = register(ModItems.WATER_IRON_WAND.get(), new EnderWaterIronWand()
                .setRegistryName("arkanemagicka", "ender_water_wand")
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
                .addRequirement(new ItemRequirement(ModItems.WATER_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
                .addRequirement(new ItemRequirement(ModItems.WATER_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
        );

        //ENDER_FIRE_IRON_WAND
        ENDER_FIRE_IRON_WAND = register(ModItems.FIRE_IRON_WAND.get(), new EnderFireIronWand()
                .setRegistryName("arkanemagicka", "ender_fire_wand")
                .addRequirement(new EssenceRequirement(1000, ModFluids.FIREESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.FIRE_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.FIREESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.FIRE_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.FIREESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.FIREESSENCE.get()))
        );

        //ENDER_EARTH_IRON_WAND
        ENDER_EARTH_IRON_WAND = register(ModItems.EARTH_IRON_WAND.get(), new EnderEarthIronWand()
                .setRegistryName("arkanemagicka", "ender_earth_wand")
                .addRequirement(new EssenceRequirement(1000, ModFluids.EARTHESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.EARTH_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.EARTHESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.EARTH_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.EARTHESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.EARTHESSENCE.get()))
        );

        //ENDER_AIR_IRON_WAND
        ENDER_AIR_IRON_WAND = register(ModItems.AIR_IRON_WAND.get(), new EnderAirIronWand()
                .setRegistryName("arkanemagicka", "ender_ari_wand")
                .addRequirement(new EssenceRequirement(1000, ModFluids.AIRESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.AIR_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.AIRESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.AIR_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.AIRESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.AIRESSENCE.get()))
        );

        //ENDER_DARK_IRON_WAND
        ENDER_DARK_IRON_WAND = register(ModItems.DARK_IRON_WAND.get(), new EnderDarkIronWand()
                .setRegistryName("arkanemagicka", "ender_dark_wand")
                .addRequirement(new EssenceRequirement(1000, ModFluids.DARKESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.DARK_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.DARKESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.DARK_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.DARKESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.DARKESSENCE.get()))
        );

        //ENDER_LIGHT_IRON_WAND
        ENDER_LIGHT_IRON_WAND = register(ModItems.LIGHT_IRON_WAND.get(), new EnderLightIronWand()
                .setRegistryName("arkanemagicka", "ender_light_wand")
                .addRequirement(new EssenceRequirement(1000, ModFluids.LIGHTESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.LIGHT_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.LIGHTESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.LIGHT_INGOT_CAP.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.ENDERDUST.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.LIGHTESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.ENDERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.LIGHTESSENCE.get()))
        );

        //WATER_SWORD_INFUSION: iron sword to water-iron sword
        register(Items.f_42383_, new WaterSwordInfusion()
                .setRegistryName("arkanemagicka", "water_sword_infusion")
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
        );

        //WATER_SHOVEL_INFUSION: iron shovel to water-iron shovel
        register(Items.f_42384_, new WaterShovelInfusion()
                .setRegistryName("arkanemagicka", "water_shovel_infusion")
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
        );

        //WATER_PICKAXE_INFUSION: iron pickaxe to water-iron pickaxe
        register(Items.f_42385_, new WaterPickaxeInfusion()
                .setRegistryName("arkanemagicka", "water_pickaxe_infusion")
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
        );

        //WATER_AXE_INFUSION: iron axe to water-iron axe
        register(Items.f_42386_, new WaterAxeInfusion()
                .setRegistryName("arkanemagicka", "water_axe_infusion")
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
        );

        //WATER_HOE_INFUSION: iron hoe to water-iron hoe
        register(Items.f_42387_, new WaterHoeInfusion()
                .setRegistryName("arkanemagicka", "water_hoe_infusion")
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
                .addRequirement(new EssenceRequirement(1000, ModFluids.PURIFIEDWATER.get()))
        );

        //Daylight Ritual
        DAYLIGHT_RITUAL = register(Items.f_42414_, new DaylightRitual()
                .setRegistryName("arkanemagicka", "daylight")
                .addRequirement(new EssenceRequirement(500, ModFluids.PURIFIEDWATER.get()))
                .addRequirement(new EssenceRequirement(500, ModFluids.AIRESSENCE.get()))
                .addRequirement(new EssenceRequirement(500, ModFluids.EARTHESSENCE.get()))
                .addRequirement(new EssenceRequirement(500, ModFluids.DARKESSENCE.get()))
                .addRequirement(new EssenceRequirement(500, ModFluids.LIGHTESSENCE.get()))
                .addRequirement(new EssenceRequirement(500, ModFluids.FIREESSENCE.get()))

                .addRequirement(new ItemRequirement(Items.f_42416_))
                .addRequirement(new ItemRequirement(Items.f_42416_))
                .addRequirement(new ItemRequirement(Items.f_42416_))

                .addRequirement(new ItemRequirement(ModItems.WATERESSENCE.get()))
        );

    }
}
