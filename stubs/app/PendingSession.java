// Stand-in for app.PendingSession: a library-internal name that only the R8-merged hub classes reach: probably CameraX's SynchronizedCaptureSession.
// Declaration only, with the members the hub code uses.
package app;

public class PendingSession {
}
