// Stand-in for effects.RendererState: a library-internal name that only the R8-merged hub classes reach: CameraX internals (camera-effects / OpenGL renderer internals).
// Declaration only, with the members the hub code uses.
package effects;

public class RendererState {
    public Object initialized;
    public Object glThread;
    public Object inputFormat;
    public Object program;
    public void rebuildProgram(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
