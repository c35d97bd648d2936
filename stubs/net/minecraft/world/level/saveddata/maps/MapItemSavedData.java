// Stand-in for Minecraft's MapItemSavedData (host, not rebuilt): a map's centre and scale; its marks live on the map item.
package net.minecraft.world.level.saveddata.maps;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class MapItemSavedData {
    /** Every map made, by map id (host). */
    public static final List<MapItemSavedData> MAPS = new ArrayList<>();

    public final int x, z;
    public final byte scale;
    public final boolean trackingPosition, unlimitedTracking;

    private MapItemSavedData(int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        this.x = x; this.z = z; this.scale = scale; this.trackingPosition = trackingPosition; this.unlimitedTracking = unlimitedTracking;
    }

    /** A new map covering (x, z): its centre snapped to the grid of maps of that scale (128 << scale blocks); returns its id (host). */
    public static int create(int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        int size = 128 << scale;
        int cx = Math.floorDiv(x + 64, size) * size + size / 2 - 64, cz = Math.floorDiv(z + 64, size) * size + size / 2 - 64;
        MAPS.add(new MapItemSavedData(cx, cz, scale, trackingPosition, unlimitedTracking));
        return MAPS.size() - 1;
    }

    /** addTargetDecoration: a mark of that type at pos, kept in the map item's Decorations list */
    public static void m_77925_(ItemStack map, BlockPos pos, String id, MapDecoration.Type type) {
        CompoundTag tag = map.m_41784_();
        ListTag decorations = tag.m_128441_("Decorations") ? tag.m_128437_("Decorations", 10) : new ListTag();
        CompoundTag mark = new CompoundTag();
        mark.m_128344_("type", type.m_77803_());
        mark.m_128359_("id", id);
        mark.m_128347_("x", pos.m_123341_());
        mark.m_128347_("z", pos.m_123343_());
        mark.m_128347_("rot", 180.0);
        decorations.add(mark);
        tag.m_128365_("Decorations", decorations);
    }
}
