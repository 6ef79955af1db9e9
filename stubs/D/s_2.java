// Stand-in for D.s_2: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package D;

public class s_2 {
}
