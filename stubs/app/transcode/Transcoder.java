// Stand-in for app.transcode.Transcoder: a library-internal name that only the R8-merged hub classes reach (L-glide (ResourceTranscoder)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.transcode;

public interface Transcoder {
    void onSurfaceReady(Object obj);
    void onError(Throwable th);
}
