// Stand-in for l.w_2: a library-internal name that only the R8-merged hub classes reach.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package l;

public class w_2 extends k.w_2 {
}
