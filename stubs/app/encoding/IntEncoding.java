// Stand-in for app.encoding.IntEncoding: a library-internal name that only the R8-merged hub classes reach: Firebase encoders' Protobuf.IntEncoding.
// Declaration only, with the members the hub code uses.
package app.encoding;

public class IntEncoding {
}
