// Stand-in for app.RequestConfig: a library-internal name that only the R8-merged hub classes reach: CameraX's CaptureConfig (TEMPLATE_OPTION).
// Declaration only, with the members the hub code uses.
package app;

public class RequestConfig {
    public RequestConfig() { }
    public static Object TEMPLATE_OPTION;
    public RequestConfig(java.util.ArrayList p0, app.OptionsBundle p1, int p2, boolean p3, java.util.ArrayList p4, boolean p5, app.TagBundle p6, Object p7) { }
}
