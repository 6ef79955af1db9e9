// Stand-in for app.frame.FrameTicker: a library-internal name that only the R8-merged hub classes reach (L-androidx.emoji2? R8-merged lambda).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.frame;

public class FrameTicker {
    public FrameTicker() { }
    public FrameTicker(app.binding.MultiTypeHelper p0) { }
}
