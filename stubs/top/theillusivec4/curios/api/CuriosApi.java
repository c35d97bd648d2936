// Stand-in for Curios' CuriosApi (host, not rebuilt): only what this mod calls.
package top.theillusivec4.curios.api;

public class CuriosApi {
}
