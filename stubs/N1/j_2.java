// Stand-in for N1.j_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package N1;

public class j_2 {
    public j_2() { }
    public static int Q;
    public j_2(int p0, android.content.Context p1, java.lang.String p2) { }
}
