// Stand-in for D.m0_2: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package D;

public class m0_2 {
}
