// Stand-in for app.transcode.Protobuf: a library-internal name that only the R8-merged hub classes reach (L-glide (ResourceTranscoder)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.transcode;

public class Protobuf {
    public Protobuf() { }
    public Protobuf(int p0) { }
}
