// Stand-in for Minecraft's MutableComponent (host, not rebuilt): a component more text can be appended to.
package net.minecraft.network.chat;

public interface MutableComponent extends Component {
}
