// Stand-in for app.transcode.AnimatedTranscoder: a library-internal name that only the R8-merged hub classes reach: Glide internals (ResourceTranscoder).
// Declaration only, with the members the hub code uses.
package app.transcode;

public class AnimatedTranscoder {
    public <R> R transcode(app.resource.Resource p0, app.load.LoadOptions p1) { throw new UnsupportedOperationException(); }
}
