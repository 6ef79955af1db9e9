// Stand-in for app.models.RemoteUrl: a library-internal name that only the R8-merged hub classes reach: Glide internals (ModelLoader/ModelCache/GlideUrl/LoadData).
// Declaration only, with the members the hub code uses.
package app.models;

public class RemoteUrl {
}
