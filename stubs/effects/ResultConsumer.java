// Stand-in for effects.ResultConsumer: a library-internal name that only the R8-merged hub classes reach: CameraX internals (camera-effects / OpenGL renderer internals).
// Declaration only, with the members the hub code uses.
package effects;

public class ResultConsumer {
    public ResultConsumer() { }
    public ResultConsumer(int p0, completer.Completion p1) { }
}
