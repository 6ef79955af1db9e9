// Stand-in for host.ConfigProvider: a library-internal name that only the R8-merged hub classes reach: CameraX or Firebase internals (host-side camera/ datatransport classes).
// Declaration only, with the members the hub code uses.
package host;

public class ConfigProvider {
}
