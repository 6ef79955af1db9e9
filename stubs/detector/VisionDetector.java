// Stand-in for detector.VisionDetector: a library-internal name that only the R8-merged hub classes reach: ML Kit internals (MLTask / ModelResource internals).
// Declaration only, with the members the hub code uses.
package detector;

public class VisionDetector extends app.vision.MobileVisionBase {
    public VisionDetector(detector.ModelTask p0, java.util.concurrent.Executor p1) { super(p0, p1); }
}
