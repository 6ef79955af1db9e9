// Stand-in for app.transcode.Transcoder: a library-internal name that only the R8-merged hub classes reach: Glide internals (ResourceTranscoder).
// Declaration only, with the members the hub code uses.
package app.transcode;

public interface Transcoder {
    default void onSurfaceReady(Object obj) { throw new UnsupportedOperationException(); }
    default app.resource.Resource transcode(app.resource.Resource resource, app.load.LoadOptions options) { throw new UnsupportedOperationException(); }
    default void onError(Throwable th) { throw new UnsupportedOperationException(); }
}
