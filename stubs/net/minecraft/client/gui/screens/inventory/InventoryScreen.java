// Stand-in for Minecraft's InventoryScreen (host, not rebuilt): only what this mod calls.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.Recorder;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
    /** renderEntityInInventory: the entity, looking toward the mouse */
    public static void m_98850_(int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
        Recorder.add("entity " + entity.m_6095_().getRegistryName() + " at " + x + " " + y + " scale " + scale
            + " looking " + Recorder.num(mouseX) + " " + Recorder.num(mouseY));
    }
}
