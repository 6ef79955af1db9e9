// Stand-in for I1.b_2: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hubs DelegateHub/WrappedDelegate; the library is not identified.
// Declaration only, with the members the hub code uses.
package I1;

public interface b_2 {
    default int a() { throw new UnsupportedOperationException(); }
}
