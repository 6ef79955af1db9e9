// Stand-in for effects.CameraInput: a library-internal name that only the R8-merged hub classes reach: CameraX internals (camera-effects / OpenGL renderer internals).
// Declaration only, with the members the hub code uses.
package effects;

public class CameraInput {
    public effects.RendererState renderer;
    public void submit(camera.TaskRunnable p0, scheduling.SimpleRunnable p1) { throw new UnsupportedOperationException(); }
}
