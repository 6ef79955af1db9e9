// Stand-in for C2.i: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package C2;

public class i {
    public void b(Object p0) { throw new UnsupportedOperationException(); }
}
