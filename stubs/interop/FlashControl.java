// Stand-in for interop.FlashControl: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera / firebase-datatransport (interop types)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package interop;

public class FlashControl {
    public java.util.concurrent.ScheduledExecutorService scheduler;
}
