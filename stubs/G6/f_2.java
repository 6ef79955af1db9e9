// Stand-in for G6.f_2: a library-internal name that only the R8-merged hub classes reach: OkHttp's okhttp3.internal.connection.RealConnection.
// Declaration only, with the members the hub code uses.
package G6;

public class f_2 {
    public void c(java.io.IOException p0) { throw new UnsupportedOperationException(); }    /** RealConnection.newCodec(connect, read, write timeouts, ping interval, retry): the exchange codec. */
    public H6.d_2 a(Object connectTimeout, boolean readTimeout, boolean writeTimeout, int pingIntervalMillis, boolean retryOnFailure) { throw new UnsupportedOperationException(); }
}
