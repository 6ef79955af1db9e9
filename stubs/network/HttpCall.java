// Stand-in for network.HttpCall: a library-internal name that only the R8-merged hub classes reach: Retrofit internals (OkHttpCall/ExecutorCallbackCall/Response/Callback).
// Declaration only, with the members the hub code uses.
package network;

public class HttpCall {
    public network.HttpResponse parseResponse(http.StatusLine p0) { throw new UnsupportedOperationException(); }
}
