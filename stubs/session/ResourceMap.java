// Stand-in for session.ResourceMap: a library-internal name that only the R8-merged hub classes reach: CameraX internals (CaptureSession internals).
// Declaration only, with the members the hub code uses.
package session;

public class ResourceMap extends java.util.AbstractMap {
    public java.util.Set entrySet() { throw new UnsupportedOperationException(); }
}
