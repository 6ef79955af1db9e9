// Stand-in for host.SurfaceRequestInfo: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera / firebase (host-side camera/ datatransport classes)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package host;

public class SurfaceRequestInfo {
    public glutils.HdrRange hdrRange;
}
