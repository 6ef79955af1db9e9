// Stand-in for app.DataObserver: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub MultiAdapter; the library is not identified.
// Declaration only, with the members the hub code uses.
package app;

public interface DataObserver {
    default void onSurfaceRequested(camera.OutputRequest request) { throw new UnsupportedOperationException(); }
    default void accept(Object client, Object callback) { throw new UnsupportedOperationException(); }
    default com.bumptech.glide.load.data.e buildContentFetcher(android.net.Uri uri) { throw new UnsupportedOperationException(); }
    default void forward(app.rx.disposables.Disposable disposable) { throw new UnsupportedOperationException(); }
    default void consume(Object value) { throw new UnsupportedOperationException(); }
    default Object create() { throw new UnsupportedOperationException(); }
    default com.bumptech.glide.load.data.e buildAssetFetcher(android.content.res.AssetManager manager, String path) { throw new UnsupportedOperationException(); }
    default loader.ModelLoader buildLoader(loader.ActionListener provider) { throw new UnsupportedOperationException(); }
    default void onLocationResult(Object client) { throw new UnsupportedOperationException(); }
    default void onError(Throwable error) { throw new UnsupportedOperationException(); }
}
