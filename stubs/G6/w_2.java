// Stand-in for G6.w_2: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package G6;

public class w_2 extends C6.w_2 {
}
