// Stand-in for P6.ByteString: a library-internal name that only the R8-merged hub classes reach (L-okio (Buffer, ByteString, RealBufferedSource)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package P6;

public class ByteString {
}
