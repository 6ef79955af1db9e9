// Stand-in for app.collections.k6_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (static a())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.collections;

public class k6_2 {
    public static <R> R a() { throw new UnsupportedOperationException(); }
}
