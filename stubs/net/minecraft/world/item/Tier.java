// Stand-in for Minecraft's Tier (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
    /** uses (durability) */
    int m_6609_();
    /** mining speed */
    float m_6624_();
    /** attack damage bonus */
    float m_6631_();
    /** harvest level */
    int m_6604_();
    /** enchantment value */
    int m_6601_();
    /** repair ingredient */
    Ingredient m_6282_();
}
