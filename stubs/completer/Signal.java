// Stand-in for completer.Signal: a library-internal name that only the R8-merged hub classes reach (L-androidx.concurrent / camera (Completer/Resolver)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package completer;

public class Signal {
}
