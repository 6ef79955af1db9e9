// Stand-in for u7.d_2: a library-internal name that only the R8-merged hub classes reach: probably Retrofit internals.
// Declaration only, with the members the hub code uses.
package u7;

public class d_2 {
    public d_2() { }
    public d_2(int p0) { }
}
