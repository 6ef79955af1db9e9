// Stand-in for D.o_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package D;

public class o_2 {
    public o_2() { }
    public o_2(java.util.ArrayList p0, boolean p1, java.lang.Object p2) { }
}
