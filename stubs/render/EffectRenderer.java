// Stand-in for render.EffectRenderer: a library-internal name that only the R8-merged hub classes reach: CameraX internals (camera-effects).
// Declaration only, with the members the hub code uses.
package render;

public class EffectRenderer {
    public void submit(camera.TaskRunnable p0, scheduling.SimpleRunnable p1) { throw new UnsupportedOperationException(); }
}
