// Stand-in for network.Call: a library-internal name that only the R8-merged hub classes reach: Retrofit internals (OkHttpCall/ExecutorCallbackCall/Response/Callback).
// Declaration only, with the members the hub code uses.
package network;

public class Call {
}
