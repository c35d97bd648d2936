// Stand-in for Minecraft's EquipmentSlot (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    ;
    public enum Type { HAND, ARMOR }
}
