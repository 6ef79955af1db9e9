// Stand-in for workaround.OutputSizeCorrector: a library-internal name that only the R8-merged hub classes reach: CameraX internals (camera2 workaround).
// Declaration only, with the members the hub code uses.
package workaround;

public class OutputSizeCorrector {
    public OutputSizeCorrector() { }
    public OutputSizeCorrector(java.lang.String p0) { }
}
