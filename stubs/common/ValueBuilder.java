// Stand-in for common.ValueBuilder: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport's TransportContext.Builder.
// Declaration only, with the members the hub code uses.
package common;

public class ValueBuilder extends pipeline.CapturePipeline {
    public effects.CameraInput primary;
    public Object urgency;
    public Object extras;
    public <R> R build() { throw new UnsupportedOperationException(); }
    public void setBackend(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
