// Stand-in for Minecraft's MapItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MapItem {
    /** create: a filled map centred near (x, z) at that scale, its id in the "map" tag */
    public static ItemStack m_42886_(Level level, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        ItemStack stack = new ItemStack(Items.f_42573_);
        stack.m_41784_().m_128405_("map", MapItemSavedData.create(x, z, scale, trackingPosition, unlimitedTracking));
        return stack;
    }
}
