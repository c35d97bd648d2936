// Stand-in for Minecraft's ResourceLocation (host, not rebuilt): only what this mod calls.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace, path;

    public ResourceLocation(String ns, String path) { this.namespace = ns; this.path = path; }

    /**
     * Neither constructor checks the namespace or path characters; the game throws
     * ResourceLocationException for a disallowed one.
     */
    public ResourceLocation(String id) {
        int i = id.indexOf(':');
        this.namespace = i < 0 ? "minecraft" : (i == 0 ? "minecraft" : id.substring(0, i));
        this.path = i < 0 ? id : id.substring(i + 1);
    }

    /** getPath */
    public String m_135815_() { return path; }
    /** getNamespace */
    public String m_135827_() { return namespace; }

    @Override public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
