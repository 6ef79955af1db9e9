// Stand-in for reasons.DropReason: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport = LogEventDropped.Reason).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package reasons;

public class DropReason {
    public static Object INVALID_PAYLOD;
}
