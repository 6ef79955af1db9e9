// Stand-in for app.MutableTagBundle: CameraX's MutableTagBundle.create(), reached only by app.CameraSessionConfig.
// Declaration only, with the members the hub code uses.
package app;

public class MutableTagBundle {
    public static app.TagBundle create() { return new app.TagBundle(new android.util.ArrayMap()); }
}
