// Stand-in for C6.F_2: a library-internal name that only the R8-merged hub classes reach: OkHttp's okhttp3.ResponseBody.
// Declaration only, with the members the hub code uses.
package C6;

public class F_2 {
}
