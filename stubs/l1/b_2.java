// Stand-in for l1.b_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package l1;

public class b_2 extends l1.s_2 {
    public b_2(android.content.Context p0, java.lang.Object p1) { }
}
