// Stand-in for app.transcode.Protobuf: a library-internal name that only the R8-merged hub classes reach: Glide internals (ResourceTranscoder).
// Declaration only, with the members the hub code uses.
package app.transcode;

public class Protobuf {
    public Protobuf() { }
    public Protobuf(int p0) { }
}
