// Stand-in for app.media.loaders.IntEncoding: a library-internal name that only the R8-merged hub classes reach (L-glide = QMediaStoreUriLoader.QMediaStoreUriFetcher (new(Context,loaders,Uri,w,h,Options,Class))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.media.loaders;

public class IntEncoding extends com.bumptech.glide.load.data.l_2 {
    public static Object SENTINEL;
    public IntEncoding(android.content.Context p0, app.models.ModelSource p1, app.models.ModelSource p2, android.net.Uri p3, int p4, int p5, app.options.LoadOptions p6, java.lang.Class p7) { }
}
