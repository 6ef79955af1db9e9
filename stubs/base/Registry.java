// Stand-in for base.Registry: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera? / firebase (decl in MultiAdapter)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package base;

public class Registry {
}
