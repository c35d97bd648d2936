// Stand-in for Minecraft's MerchantOffer (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.trading;

public class MerchantOffer {
}
