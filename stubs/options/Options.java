// Stand-in for options.Options: a library-internal name that only the R8-merged hub classes reach (L-glide (Options)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package options;

public class Options {
}
