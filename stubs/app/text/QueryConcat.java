// Stand-in for app.text.QueryConcat: a library-internal name that only the R8-merged hub classes reach (L-r8-outline (concat helper)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.text;

public class QueryConcat {
    public static <R> R concat(int p0, java.lang.String p1, java.lang.String p2) { throw new UnsupportedOperationException(); }
}
