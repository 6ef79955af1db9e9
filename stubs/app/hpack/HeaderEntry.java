// Stand-in for app.hpack.HeaderEntry: a library-internal name that only the R8-merged hub classes reach: OkHttp internals (okhttp3.internal.http2.Hpack internals: STATIC_HEADER_TABLE, Huffman).
// Declaration only, with the members the hub code uses.
package app.hpack;

public class HeaderEntry {
    public int size;
    public P6.ByteString name;
}
