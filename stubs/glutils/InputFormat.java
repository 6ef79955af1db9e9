// Stand-in for glutils.InputFormat: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (camera-effects GLUtils)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package glutils;

public class InputFormat {
    public static glutils.InputFormat YUV;
    public static glutils.InputFormat DEFAULT;
    public glutils.InputFormat isHdr() { throw new UnsupportedOperationException(); }
}
