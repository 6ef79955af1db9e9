// Stand-in for app.load.LoadOptions: a library-internal name that only the R8-merged hub classes reach: Glide's com.bumptech.glide.load.Options.
// Declaration only, with the members the hub code uses.
package app.load;

public class LoadOptions extends options.LoadOptions {
}
