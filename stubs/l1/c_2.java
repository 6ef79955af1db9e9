// Stand-in for l1.c_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package l1;

public class c_2 extends l1.s_2 {
    public c_2(int p0, l1.A_2 p1) { }
}
