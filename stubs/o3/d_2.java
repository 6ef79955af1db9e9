// Stand-in for o3.d_2: a library-internal name that only the R8-merged hub classes reach: Firebase components' ComponentFactory (implemented by ExecutorProvider).
// Declaration only, with the members the hub code uses.
package o3;

public interface d_2 {
    default Object j(A.f_2 detailBinding) { throw new UnsupportedOperationException(); }
}
