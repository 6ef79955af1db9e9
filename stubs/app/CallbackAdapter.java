// Stand-in for app.CallbackAdapter: a library-internal name that only the R8-merged hub classes reach: probably an R8-merged lambda class of CameraX.
// Declaration only, with the members the hub code uses.
package app;

public class CallbackAdapter {
    public CallbackAdapter() { }
    public CallbackAdapter(app.media.MultiAdapter p0, app.CameraHandle p1, camera.OutputRequest p2, int p3) { }
    public CallbackAdapter(app.media.MultiAdapter p0, preview.StateObserver p1, app.CameraHandle p2, int p3) { }
}
