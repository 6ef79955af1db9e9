// Stand-in for tasks.Mapper: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub DispatchTask)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package tasks;

public interface Mapper {
    concurrent.PendingResult apply(Object input);
    Object resolveRuntimeInfo(camera.ComponentLookup lookup);
}
