// Stand-in for listeners.ListenerEntry: a library-internal name that only the R8-merged hub classes reach (L-unidentified (cast)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package listeners;

public class ListenerEntry {
}
