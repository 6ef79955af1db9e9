// Stand-in for http.StatusLine: a library-internal name that only the R8-merged hub classes reach (L-retrofit (Call/Response/Callback aliases)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package http;

public class StatusLine {
}
