// Stand-in for u7.d_2: a library-internal name that only the R8-merged hub classes reach (L-retrofit? (new(int))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package u7;

public class d_2 {
    public d_2() { }
    public d_2(int p0) { }
}
