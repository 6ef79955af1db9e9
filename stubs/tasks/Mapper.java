// Stand-in for tasks.Mapper: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub DispatchTask; the library is not identified.
// Declaration only, with the members the hub code uses.
package tasks;

public interface Mapper {
    concurrent.PendingResult apply(Object input);
    Object resolveRuntimeInfo(camera.ComponentLookup lookup);
}
