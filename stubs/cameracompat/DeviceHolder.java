// Stand-in for cameracompat.DeviceHolder: a library-internal name that only the R8-merged hub classes reach: probably CameraX's CameraDeviceCompat.
// Declaration only, with the members the hub code uses.
package cameracompat;

public class DeviceHolder {
    public Object device;
    public Object pending;
}
