// Stand-in for l1.p_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package l1;

public class p_2 {
    public p_2() { }
    public p_2(long p0) { }
}
