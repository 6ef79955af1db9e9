// Stand-in for options.LoadOptions: a library-internal name that only the R8-merged hub classes reach: Glide internals (Options).
// Declaration only, with the members the hub code uses.
package options;

public class LoadOptions {
}
