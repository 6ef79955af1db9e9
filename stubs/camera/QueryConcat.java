// Stand-in for camera.QueryConcat: a library-internal name that only the R8-merged hub classes reach (L-r8-outline).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package camera;

public class QueryConcat {
    public static int ordinalOf(int p0) { throw new UnsupportedOperationException(); }
}
