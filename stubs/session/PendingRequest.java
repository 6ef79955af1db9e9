// Stand-in for session.PendingRequest: a library-internal name that only the R8-merged hub classes reach: CameraX internals (CaptureSession internals).
// Declaration only, with the members the hub code uses.
package session;

public class PendingRequest {
    public Object completed;
    public void dispatch() { throw new UnsupportedOperationException(); }
}
