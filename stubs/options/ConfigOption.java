// Stand-in for options.ConfigOption: a library-internal name that only the R8-merged hub classes reach (L-unidentified (new(int))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package options;

public class ConfigOption {
    public ConfigOption() { }
    public ConfigOption(int p0) { }
}
