// Stand-in for transcode.Transcoder: a library-internal name that only the R8-merged hub classes reach: probably Glide internals (interface implemented by hub).
// Declaration only, with the members the hub code uses.
package transcode;

public interface Transcoder {
}
