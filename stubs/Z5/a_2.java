// Stand-in for Z5.a_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (get())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package Z5;

public class a_2 {
    public android.content.Context get() { throw new UnsupportedOperationException(); }
}
