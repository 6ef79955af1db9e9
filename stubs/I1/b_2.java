// Stand-in for I1.b_2: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hubs DelegateHub/WrappedDelegate)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package I1;

public interface b_2 {
    default int a() { throw new UnsupportedOperationException(); }
}
