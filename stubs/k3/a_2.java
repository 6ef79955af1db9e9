// Stand-in for k3.a_2: a library-internal name that only the R8-merged hub classes reach: probably androidx concurrent-futures' ListenableFuture/CallbackToFutureAdapter.
// Declaration only, with the members the hub code uses.
package k3;

public class a_2 {
    public void cancel(boolean p0) { throw new UnsupportedOperationException(); }
    public void a(A.j0_2 p0, java.lang.Object p1) { throw new UnsupportedOperationException(); }
}
