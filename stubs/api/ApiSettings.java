// Stand-in for api.ApiSettings: a library-internal name that only the R8-merged hub classes reach (L-play-services-base = GoogleApi.Settings (DEFAULT)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package api;

public class ApiSettings {
    public static Object DEFAULT;
}
