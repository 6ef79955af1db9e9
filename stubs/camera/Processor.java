// Stand-in for camera.Processor: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package camera;

public class Processor {
    public <R> R retrieve(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
