// Stand-in for effects.SnapshotTask: a library-internal name that only the R8-merged hub classes reach: CameraX internals (camera-effects / OpenGL renderer internals).
// Declaration only, with the members the hub code uses.
package effects;

public class SnapshotTask extends futures.TimeoutResolver {
    public SnapshotTask(effects.CameraInput p0, int p1, int p2) { }
}
