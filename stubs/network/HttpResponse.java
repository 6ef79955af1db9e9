// Stand-in for network.HttpResponse: a library-internal name that only the R8-merged hub classes reach: Retrofit internals (OkHttpCall/ExecutorCallbackCall/Response/Callback).
// Declaration only, with the members the hub code uses.
package network;

public class HttpResponse {
    /** The status line: code and message (e.g. 404 "Not Found"), as app.fragment.ResponseException reports it. */
    public static class StatusLine {
        public int code;
        public String message;
    }

    public StatusLine statusLine;
}
