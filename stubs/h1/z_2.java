// Stand-in for h1.z_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (e())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package h1;

public class z_2 {
    public void e() { throw new UnsupportedOperationException(); }
}
