// Stand-in for app.registry.ModificaCensimentoBinding: a library-internal name that only the R8-merged hub classes reach: probably Glide's Registry entry.
// Declaration only, with the members the hub code uses.
package app.registry;

public class ModificaCensimentoBinding {
}
