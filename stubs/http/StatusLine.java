// Stand-in for http.StatusLine: a library-internal name that only the R8-merged hub classes reach: Retrofit internals (Call/Response/Callback aliases).
// Declaration only, with the members the hub code uses.
package http;

public class StatusLine {
}
