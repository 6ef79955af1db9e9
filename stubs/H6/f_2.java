// Stand-in for H6.f_2: a library-internal name that only the R8-merged hub classes reach: OkHttp's okhttp3.internal.http.RealInterceptorChain.
// Declaration only, with the members the hub code uses.
package H6;

public class f_2 {
    public static j_2 a;
    public Object f;
    public boolean g;
    public boolean h;
    public H6.ChainRequest e;
    public static H6.f_2 a(H6.f_2 p0, int p1, G6.e p2, Object p3, int p4) { throw new UnsupportedOperationException(); }
    public C6.C_2 b(H6.ChainRequest request) { throw new UnsupportedOperationException(); }
}
