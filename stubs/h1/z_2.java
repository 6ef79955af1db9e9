// Stand-in for h1.z_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package h1;

public class z_2 {
    public void e() { throw new UnsupportedOperationException(); }
}
