// Stand-in for C6.r_2: a library-internal name that only the R8-merged hub classes reach: OkHttp's okhttp3.Interceptor.
// Declaration only, with the members the hub code uses.
package C6;

public interface r_2 {
    default C6.C_2 a(H6.f_2 realInterceptorChain) { throw new UnsupportedOperationException(); }
}
