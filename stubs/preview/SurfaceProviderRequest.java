// Stand-in for preview.SurfaceProviderRequest: CameraX's SurfaceRequest as the hub app.push.DispatchTask hands it a surface. Declaration only.
// Declaration only, with the members the hub code uses.
package preview;

public class SurfaceProviderRequest {
    public void provideSurface(android.view.Surface surface, Object executor, Object resultListener) { throw new UnsupportedOperationException(); }
}
