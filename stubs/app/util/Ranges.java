// Stand-in for app.util.Ranges: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib's kotlin.ranges.RangesKt (until).
// Declaration only, with the members the hub code uses.
package app.util;

public class Ranges {
    public static <R> R until(int p0, int p1) { throw new UnsupportedOperationException(); }
}
