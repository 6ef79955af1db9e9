// Stand-in for G6.e: a library-internal name that only the R8-merged hub classes reach: probably OkHttp's okhttp3.internal.connection.Exchange.
// Declaration only, with the members the hub code uses.
package G6;

public class e {
    public e() { }
    public e(G6.j_2 p0, G6.f_2 p1, H6.d_2 p2) { }
}
