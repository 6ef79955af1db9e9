// Stand-in for P6.Buffer: a library-internal name that only the R8-merged hub classes reach: Okio internals (Buffer, ByteString, RealBufferedSource).
// Declaration only, with the members the hub code uses.
package P6;

public class Buffer {
    public java.io.IOException O;
    public void M(java.lang.Object p0) { throw new UnsupportedOperationException(); }
    public <R> R h(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
