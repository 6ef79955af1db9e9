// Stand-in for app.compat.ConfigHolder: a library-internal name that only the R8-merged hub classes reach: probably CameraX's StreamConfigurationMapCompat.
// Declaration only, with the members the hub code uses.
package app.compat;

public class ConfigHolder {
    public ConfigHolder() { }
    public ConfigHolder(int p0, android.hardware.camera2.params.StreamConfigurationMap p1) { }
    public Object value;
}
