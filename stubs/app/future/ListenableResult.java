// Stand-in for app.future.ListenableResult: a library-internal name that only the R8-merged hub classes reach: Guava's com.google.common.util.concurrent.ListenableFuture.
// Declaration only, with the members the hub code uses.
package app.future;

public class ListenableResult {
}
