// Stand-in for r.O_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package r;

public class O_2 {
    public O_2() { }
    public O_2(int p0) { }
}
