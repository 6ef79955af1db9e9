// Stand-in for common.ValueHandler: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub MultiAdapter)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package common;

public interface ValueHandler {
}
