// Stand-in for interop.FlashControl: a library-internal name that only the R8-merged hub classes reach: CameraX or Firebase's data transport internals (interop types).
// Declaration only, with the members the hub code uses.
package interop;

public class FlashControl {
    public java.util.concurrent.ScheduledExecutorService scheduler;
}
