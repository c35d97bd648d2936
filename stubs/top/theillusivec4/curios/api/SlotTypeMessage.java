// Stand-in for Curios' SlotTypeMessage (host, not rebuilt): only what this mod calls.
package top.theillusivec4.curios.api;

/** An inter-mod message asking Curios for a slot type (identifier and how many slots). */
public class SlotTypeMessage {
    public static final String REGISTER_TYPE = "register_type";

    private final String identifier;
    private final int size;

    private SlotTypeMessage(String identifier, int size) {
        this.identifier = identifier;
        this.size = size;
    }

    public String getIdentifier() { return identifier; }
    public int getSize() { return size; }

    public static class Builder {
        private final String identifier;
        private final int size = 1;

        public Builder(String identifier) { this.identifier = identifier; }

        public SlotTypeMessage build() { return new SlotTypeMessage(identifier, size); }
    }
}
