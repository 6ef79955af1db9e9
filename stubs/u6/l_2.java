// Stand-in for u6.l_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib internals (kotlin.sequences/text internals).
// Declaration only, with the members the hub code uses.
package u6;

public class l_2 {
    public l_2() { }
    public l_2(b6.o_2 p0, O0.e p1, int p2) { }
}
