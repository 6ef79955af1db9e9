// Stand-in for app.CameraHandle: a library-internal name that only the R8-merged hub classes reach: CameraX's CameraInternal (getInfo/getControl/getSensorRect/addObserver).
// Declaration only, with the members the hub code uses.
package app;

public class CameraHandle {
    public Object getInfo() { throw new UnsupportedOperationException(); }
    public app.CameraControlInfo getControl() { throw new UnsupportedOperationException(); }
    public app.CameraStateSource getState() { throw new UnsupportedOperationException(); }
}
