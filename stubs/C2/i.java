// Stand-in for C2.i: a library-internal name that only the R8-merged hub classes reach (L-unidentified (R8-merged interface types implemented by hub classes)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package C2;

public class i {
    public void b(Object p0) { throw new UnsupportedOperationException(); }
}
