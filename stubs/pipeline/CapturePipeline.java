// Stand-in for pipeline.CapturePipeline: a library-internal name that only the R8-merged hub classes reach: CameraX internals (Camera2CapturePipeline).
// Declaration only, with the members the hub code uses.
package pipeline;

public class CapturePipeline {
    public common.ValueBuilder stage;
}
