// Stand-in for Retrofit's Callback as the R8-merged hub classes implement it (two copies: over HttpCall
// and over Call). Declaration only; each implementer overrides the pair it handles.
package network;

public interface ResponseCallback {
    default void onFailure(network.HttpCall call, Throwable t) { throw new UnsupportedOperationException(); }
    default void onResponse(network.HttpCall call, network.HttpResponse response) { throw new UnsupportedOperationException(); }
    default void onFailure(network.Call call, Throwable t) { throw new UnsupportedOperationException(); }
    default void onResponse(network.Call call, network.HttpResponse response) { throw new UnsupportedOperationException(); }
    default void onUnexpectedFailure(Throwable t) { throw new UnsupportedOperationException(); }
}
