// Stand-in for app.models.ModelSource: a library-internal name that only the R8-merged hub classes reach: Glide internals (ModelLoader/ModelCache/GlideUrl/LoadData).
// Declaration only, with the members the hub code uses.
package app.models;

public interface ModelSource {
    default app.models.LoadResult buildLoadData(Object model, int width, int height, app.options.LoadOptions options) { throw new UnsupportedOperationException(); }
    default boolean handles(Object model) { throw new UnsupportedOperationException(); }
}
