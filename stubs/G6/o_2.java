// Stand-in for G6.o_2: a library-internal name that only the R8-merged hub classes reach: OkHttp's okhttp3.internal.connection.RouteException.
// Declaration only, with the members the hub code uses.
package G6;

public class o_2 extends RuntimeException {
    public java.io.IOException O;
    public o_2(java.io.IOException p0) { }
}
