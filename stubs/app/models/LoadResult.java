// Stand-in for app.models.LoadResult: a library-internal name that only the R8-merged hub classes reach: Glide internals (ModelLoader/ModelCache/GlideUrl/LoadData).
// Declaration only, with the members the hub code uses.
package app.models;

public class LoadResult {
    public LoadResult() { }
    public LoadResult(app.models.RemoteUrl p0, com.bumptech.glide.load.data.l_2 p1) { }
}
