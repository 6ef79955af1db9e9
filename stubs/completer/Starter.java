// Stand-in for completer.Starter: a library-internal name that only the R8-merged hub classes reach: androidx concurrent-futures or CameraX internals (Completer/Resolver).
// Declaration only, with the members the hub code uses.
package completer;

public interface Starter {
    Object startInitialization(completer.Completion completion);
}
