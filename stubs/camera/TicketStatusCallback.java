// Stand-in for camera.TicketStatusCallback: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub MultiAdapter; the library is not identified.
// Declaration only, with the members the hub code uses.
package camera;

public interface TicketStatusCallback {
}
