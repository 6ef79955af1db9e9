// Stand-in for requests.Request: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package requests;

public class Request {
    public Object completed;
    public void dispatch() { throw new UnsupportedOperationException(); }
}
