// Stand-in for auth.AuthRequest: a library-internal name that only the R8-merged hub classes reach: Play Services auth internals (GoogleSignIn client/options internals).
// Declaration only, with the members the hub code uses.
package auth;

public class AuthRequest {
}
