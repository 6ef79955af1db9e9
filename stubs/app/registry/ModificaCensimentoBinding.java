// Stand-in for app.registry.ModificaCensimentoBinding: a library-internal name that only the R8-merged hub classes reach (L-glide = Registry entry? (decl in TypeEntry) — name invented).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.registry;

public class ModificaCensimentoBinding {
}
