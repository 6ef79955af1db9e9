// Stand-in for s6.c_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib's kotlin.ranges.IntRange/IntProgression.
// Declaration only, with the members the hub code uses.
package s6;

public class c_2 {
    public c_2() { }
    public int b;
    public c_2(int p0, int p1, int p2) { }
}
