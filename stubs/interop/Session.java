// Stand-in for interop.Session: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera / firebase-datatransport (interop types)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package interop;

public class Session {
    public void close() { throw new UnsupportedOperationException(); }
    public <R> R closeFuture() { throw new UnsupportedOperationException(); }
}
