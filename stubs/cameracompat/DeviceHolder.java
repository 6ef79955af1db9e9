// Stand-in for cameracompat.DeviceHolder: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = CameraDeviceCompat?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package cameracompat;

public class DeviceHolder {
    public Object device;
    public Object pending;
}
