// Stand-in for base.Settings: a library-internal name that only the R8-merged hub classes reach (L-unidentified (decl)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package base;

public class Settings {
}
