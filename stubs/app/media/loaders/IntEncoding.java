// Stand-in for app.media.loaders.IntEncoding: a library-internal name that only the R8-merged hub classes reach: Glide's QMediaStoreUriLoader.QMediaStoreUriFetcher.
// Declaration only, with the members the hub code uses.
package app.media.loaders;

public class IntEncoding extends com.bumptech.glide.load.data.l_2 {
    public static Object SENTINEL;
    public IntEncoding(android.content.Context p0, app.models.ModelSource p1, app.models.ModelSource p2, android.net.Uri p3, int p4, int p5, app.options.LoadOptions p6, java.lang.Class p7) { }
}
