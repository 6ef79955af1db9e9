// Stand-in for util.QueryConcat: a library-internal name that only the R8-merged hub classes reach (L-r8-outline).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package util;

public class QueryConcat {
    public static <R> R concat(java.lang.String p0, java.lang.String p1) { throw new UnsupportedOperationException(); }
}
