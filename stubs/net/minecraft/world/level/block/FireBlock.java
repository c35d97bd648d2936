// Stand-in for Minecraft's FireBlock (host, not rebuilt): fire that stays until removed.
package net.minecraft.world.level.block;

public class FireBlock extends BaseFireBlock {
    public FireBlock(Properties properties) { super(properties, 1.0F); }
}
