// Stand-in for common.ValueHandler: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub MultiAdapter; the library is not identified.
// Declaration only, with the members the hub code uses.
package common;

public interface ValueHandler {
}
