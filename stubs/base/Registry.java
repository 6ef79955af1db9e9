// Stand-in for base.Registry: a library-internal name that only the R8-merged hub classes reach: probably CameraX or Firebase internals.
// Declaration only, with the members the hub code uses.
package base;

public class Registry {
}
