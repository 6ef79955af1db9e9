// Stand-in for app.local.LocalStore: a library-internal name that only the R8-merged hub classes reach (L-unidentified (decl in DataSourceImpl)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.local;

public class LocalStore {
}
