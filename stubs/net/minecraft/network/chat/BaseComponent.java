// Stand-in for Minecraft's BaseComponent (host, not rebuilt): own contents followed by appended siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseComponent implements MutableComponent {
    protected final List<Component> siblings = new ArrayList<>();

    /** The text of this part alone. */
    protected abstract String contents();

    @Override public String getString() {
        StringBuilder b = new StringBuilder(contents());
        for (Component c : siblings) b.append(c.getString());
        return b.toString();
    }
    @Override public String toString() { return getString(); }
}
