// Stand-in for app.frame.FrameTicker: a library-internal name that only the R8-merged hub classes reach: probably an R8-merged lambda class of androidx emoji2.
// Declaration only, with the members the hub code uses.
package app.frame;

public class FrameTicker {
    public FrameTicker() { }
    public FrameTicker(app.binding.MultiTypeHelper p0) { }
}
