// Stand-in for app.TagBundle: a library-internal name that only the R8-merged hub classes reach: CameraX's TagBundle.
// Declaration only, with the members the hub code uses.
package app;

public class TagBundle {
    public TagBundle() { }
    public static app.TagBundle EMPTY;
    public android.util.ArrayMap tags;
    public TagBundle(android.util.ArrayMap p0) { }
}
