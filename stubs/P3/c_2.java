// Stand-in for P3.c_2: a library-internal name that only the R8-merged hub classes reach: Gson's gson internal reflect.
// Declaration only, with the members the hub code uses.
package P3;

public class c_2 {
    public static String d(java.lang.reflect.Field p0, boolean p1) { throw new UnsupportedOperationException(); }
}
