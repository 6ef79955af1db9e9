// Stand-in for app.encoding.IntEncoding: a library-internal name that only the R8-merged hub classes reach (L-firebase-encoders = Protobuf.IntEncoding).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.encoding;

public class IntEncoding {
}
