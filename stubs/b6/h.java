// Stand-in for b6.h: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib internals.
// Declaration only, with the members the hub code uses.
package b6;

public class h {
    public static b6.o_2 i(s6.c_2 p0) { throw new UnsupportedOperationException(); }
}
