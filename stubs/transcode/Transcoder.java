// Stand-in for transcode.Transcoder: a library-internal name that only the R8-merged hub classes reach (L-glide? (interface implemented by hub)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package transcode;

public interface Transcoder {
}
