// Stand-in for app.collections.SessionHandler: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera? (decl in ResultHolder)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.collections;

public class SessionHandler {
}
