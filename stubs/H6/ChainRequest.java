// Stand-in for OkHttp's Request as the interceptor chain holds it (method c), reached only by the library
// interceptor G6.a_2. Declaration only.
package H6;

public class ChainRequest {
    public String c;
}
