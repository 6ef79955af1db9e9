// Stand-in for androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package androidx.camera.camera2.internal.compat.quirk;

public class ExcludedSupportedSizesQuirk {
}
