// Stand-in for C6.w_2: a library-internal name that only the R8-merged hub classes reach (L-okhttp = okhttp3.OkHttpClient).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package C6;

public class w_2 {
    public w_2() { }
    public Object S;
    public C6.v_2 a() { throw new UnsupportedOperationException(); }
    public w_2(C6.v_2 p0) { }
}
