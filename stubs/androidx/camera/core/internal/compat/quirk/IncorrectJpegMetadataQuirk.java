// Stand-in for androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk: a library-internal name that only the R8-merged hub classes reach: CameraX internals.
// Declaration only, with the members the hub code uses.
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
