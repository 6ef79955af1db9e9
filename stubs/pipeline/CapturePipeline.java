// Stand-in for pipeline.CapturePipeline: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera (Camera2CapturePipeline)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package pipeline;

public class CapturePipeline {
    public common.ValueBuilder stage;
}
