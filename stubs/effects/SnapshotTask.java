// Stand-in for effects.SnapshotTask: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (camera-effects / OpenGL renderer internals)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package effects;

public class SnapshotTask extends futures.TimeoutResolver {
    public SnapshotTask(effects.CameraInput p0, int p1, int p2) { }
}
