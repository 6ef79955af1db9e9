// Stand-in for app.concurrent.ResultSourceProvider: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub MultiTypeHelper)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.concurrent;

public interface ResultSourceProvider {
}
