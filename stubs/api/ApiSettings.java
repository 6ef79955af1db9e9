// Stand-in for api.ApiSettings: a library-internal name that only the R8-merged hub classes reach: Play Services base's GoogleApi.Settings (DEFAULT).
// Declaration only, with the members the hub code uses.
package api;

public class ApiSettings {
    public static Object DEFAULT;
}
