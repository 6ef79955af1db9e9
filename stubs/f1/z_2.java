// Stand-in for f1.z_2: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package f1;

public class z_2 {
}
