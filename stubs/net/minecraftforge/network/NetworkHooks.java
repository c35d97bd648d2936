// Stand-in for Forge's NetworkHooks (host, not rebuilt): only what this mod calls.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    /** The client side of an opened menu: gets the menu's extra data as the client would read it (the client part sets this). */
    public interface ClientOpener { void open(ServerPlayer player, MenuProvider provider, FriendlyByteBuf extraData); }
    public static ClientOpener clientOpener = (p, m, b) -> {};

    public static void openGui(ServerPlayer player, MenuProvider provider) { openGui(player, provider, buf -> {}); }

    /** Opens the menu on the server (openMenu) and hands the written extra data to the client. */
    public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        player.m_5893_(provider);
        clientOpener.open(player, provider, buf);
    }
}
