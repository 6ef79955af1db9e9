// Stand-in for A.e: a library-internal name that only the R8-merged hub classes reach (L-r8-outline (static string-building outline p(StringBuilder,..))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package A;

public class e {
}
