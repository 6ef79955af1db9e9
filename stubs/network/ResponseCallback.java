// Stand-in for network.ResponseCallback: a library-internal name that only the R8-merged hub classes reach (L-retrofit (OkHttpCall/ExecutorCallbackCall/Response/Callback)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package network;

public interface ResponseCallback {
    long getTimestamp();
    default <R> R onFailure(network.HttpCall p0, java.lang.Throwable p1) { throw new UnsupportedOperationException(); }
    default <R> R onResponse(network.HttpCall p0, network.HttpResponse p1) { throw new UnsupportedOperationException(); }
}
