// Stand-in for config.ComponentConfig: a library-internal name that only the R8-merged hub classes reach (L-mlkit? (component config)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package config;

public class ComponentConfig {
}
