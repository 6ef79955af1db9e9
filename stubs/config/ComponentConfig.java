// Stand-in for config.ComponentConfig: a library-internal name that only the R8-merged hub classes reach: probably ML Kit internals (component config).
// Declaration only, with the members the hub code uses.
package config;

public class ComponentConfig {
}
