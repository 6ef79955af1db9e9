// Stand-in for tasks.Forwarder: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub DispatchTask; the library is not identified.
// Declaration only, with the members the hub code uses.
package tasks;

public interface Forwarder {
    Object runBatch();
}
