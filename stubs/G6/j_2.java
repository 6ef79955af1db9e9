// Stand-in for G6.j_2: a library-internal name that only the R8-merged hub classes reach: OkHttp's okhttp3.internal.connection.RealCall.
// Declaration only, with the members the hub code uses.
package G6;

public class j_2 {
    public boolean Y;
    public boolean X;
    public boolean W;
    public f_2 T;
    public C6.w_2 b;
    public Object V;
    public Object a0;
    public boolean Z;
}
