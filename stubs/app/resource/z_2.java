// Stand-in for app.resource.z_2: a library-internal name that only the R8-merged hub classes reach: Glide's com.bumptech.glide.load.engine.Resource.
// Declaration only, with the members the hub code uses.
package app.resource;

public class z_2 {
}
