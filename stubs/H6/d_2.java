// Stand-in for H6.d_2: a library-internal name that only the R8-merged hub classes reach: OkHttp's okhttp3.internal.http.ExchangeCodec.
// Declaration only, with the members the hub code uses.
package H6;

public class d_2 {
    /** The codec bound to the client and chain (RealConnection.newCodec's second step). */
    public d_2 j(C6.w_2 client, H6.f_2 chain) throws java.io.IOException { throw new UnsupportedOperationException(); }
}
