// Stand-in for requests.Request: a library-internal name that only the R8-merged hub classes reach (L-unidentified (dispatch())).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package requests;

public class Request {
    public Object completed;
    public void dispatch() { throw new UnsupportedOperationException(); }
}
