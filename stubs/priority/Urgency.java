// Stand-in for priority.Urgency: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport = Priority).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package priority;

public class Urgency {
    public static <R> R values() { throw new UnsupportedOperationException(); }
}
