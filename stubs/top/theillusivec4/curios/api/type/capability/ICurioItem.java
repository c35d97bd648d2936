// Stand-in for Curios' ICurioItem (host, not rebuilt): only what this mod calls.
package top.theillusivec4.curios.api.type.capability;

public interface ICurioItem {
}
