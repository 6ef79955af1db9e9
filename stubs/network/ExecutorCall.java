// Stand-in for network.ExecutorCall: a library-internal name that only the R8-merged hub classes reach: Retrofit internals (OkHttpCall/ExecutorCallbackCall/Response/Callback).
// Declaration only, with the members the hub code uses.
package network;

public class ExecutorCall {
    public ExecutorCall() { }
    public ExecutorCall(java.util.concurrent.Executor p0, network.HttpCall p1) { }
    public java.util.concurrent.Executor callbackExecutor;
}
