// Stand-in for A.e: a library-internal name that only the R8-merged hub classes reach (L-r8-outline (static string-building outline p(StringBuilder,..))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package A;

public class e {
    public static <R> R p(java.lang.StringBuilder p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) { throw new UnsupportedOperationException(); }
}
