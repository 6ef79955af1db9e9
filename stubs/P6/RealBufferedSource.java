// Stand-in for P6.RealBufferedSource: a library-internal name that only the R8-merged hub classes reach: Okio internals (Buffer, ByteString, RealBufferedSource).
// Declaration only, with the members the hub code uses.
package P6;

public class RealBufferedSource {
    public RealBufferedSource() { }
    public RealBufferedSource(app.hpack.InputSource p0) { }
    public int readByte() { throw new UnsupportedOperationException(); }
    public <R> R h(long p0) { throw new UnsupportedOperationException(); }
}
