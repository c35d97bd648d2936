// Stand-in for Minecraft's CombatRules (host, not rebuilt): only what this mod calls.
package net.minecraft.world.damagesource;

public class CombatRules {
}
