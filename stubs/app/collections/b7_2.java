// Stand-in for app.collections.b7_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib's RangesKt.until.
// Declaration only, with the members the hub code uses.
package app.collections;

public class b7_2 {
    public static s6.c_2 b(int p0, int p1) { throw new UnsupportedOperationException(); }
}
