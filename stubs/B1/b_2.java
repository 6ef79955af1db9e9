// Stand-in for B1.b_2: a library-internal name that only the R8-merged hub classes reach: OkHttp's okhttp3.internal.http2.Header (name/value/hpackSize fields).
// Declaration only, with the members the hub code uses.
package B1;

public class b_2 {
    public B1.b_2[] c;
    public Object a;
    public int b;
}
