// Stand-in for camera.SurfaceClosedException: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package camera;

public class SurfaceClosedException {
    public SurfaceClosedException() { }
    public SurfaceClosedException(java.lang.String p0, camera.SurfaceRef p1) { }
}
