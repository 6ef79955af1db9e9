// Stand-in for session.Resource: a library-internal name that only the R8-merged hub classes reach: CameraX internals (CaptureSession internals).
// Declaration only, with the members the hub code uses.
package session;

public class Resource {
    public void release() { throw new UnsupportedOperationException(); }
}
