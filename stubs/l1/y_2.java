// Stand-in for l1.y_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package l1;

public class y_2 {
    public boolean b(java.lang.Class p0, java.lang.Class p1) { throw new UnsupportedOperationException(); }
}
