// Stand-in for quirks.QuirkRegistry.DEFAULT: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package quirks.QuirkRegistry;

public class DEFAULT {
    public static <R> R get(java.lang.Class p0) { throw new UnsupportedOperationException(); }
}
