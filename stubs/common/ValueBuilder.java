// Stand-in for common.ValueBuilder: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport = TransportContext.Builder).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package common;

public class ValueBuilder extends pipeline.CapturePipeline {
    public effects.CameraInput primary;
    public Object urgency;
    public Object extras;
    public <R> R build() { throw new UnsupportedOperationException(); }
    public void setBackend(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
