// Stand-in for P6.ByteString: a library-internal name that only the R8-merged hub classes reach: Okio internals (Buffer, ByteString, RealBufferedSource).
// Declaration only, with the members the hub code uses.
package P6;

public class ByteString {
}
