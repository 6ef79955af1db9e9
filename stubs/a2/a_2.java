// Stand-in for a2.a_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package a2;

public class a_2 extends k2.a_2 {
    public a_2(android.os.IBinder p0, java.lang.String p1) { super(p0, p1); }
}
