// Stand-in for app.state.CambioStatoCallback: a library-internal name that only the R8-merged hub classes reach (OWN? (decl in MultiTypeHelper)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.state;

public class CambioStatoCallback {
}
