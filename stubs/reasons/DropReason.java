// Stand-in for reasons.DropReason: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport's LogEventDropped.Reason.
// Declaration only, with the members the hub code uses.
package reasons;

public class DropReason {
    public static Object INVALID_PAYLOD;
}
