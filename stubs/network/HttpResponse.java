// Stand-in for network.HttpResponse: a library-internal name that only the R8-merged hub classes reach (L-retrofit (OkHttpCall/ExecutorCallbackCall/Response/Callback)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package network;

public class HttpResponse {
}
