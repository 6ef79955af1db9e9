// Stand-in for H6.d_2: a library-internal name that only the R8-merged hub classes reach (L-okhttp = okhttp3.internal.http.ExchangeCodec / response).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package H6;

public class d_2 {
}
