// Stand-in for session.DeviceCompat: a library-internal name that only the R8-merged hub classes reach: CameraX internals (CaptureSession internals).
// Declaration only, with the members the hub code uses.
package session;

public class DeviceCompat extends cameracompat.DeviceHolder {
}
