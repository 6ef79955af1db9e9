// Stand-in for session.SessionResource: a library-internal name that only the R8-merged hub classes reach: CameraX internals (CaptureSession internals).
// Declaration only, with the members the hub code uses.
package session;

public class SessionResource {
    public <R> R close() { throw new UnsupportedOperationException(); }
}
