// Stand-in for interop.RecordBuilder: a library-internal name that only the R8-merged hub classes reach: CameraX or Firebase's data transport internals (interop types).
// Declaration only, with the members the hub code uses.
package interop;

public class RecordBuilder {
    public <R> R build() { throw new UnsupportedOperationException(); }
    public interop.RecordBuilder toBuilder() { throw new UnsupportedOperationException(); }
    public void addMetadata(java.lang.Object p0, java.lang.Object p1) { throw new UnsupportedOperationException(); }
}
