// Stand-in for app.models.LoadResult: a library-internal name that only the R8-merged hub classes reach (L-glide (ModelLoader/ModelCache/GlideUrl/LoadData)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.models;

public class LoadResult {
    public LoadResult() { }
    public LoadResult(app.models.RemoteUrl p0, com.bumptech.glide.load.data.l_2 p1) { }
}
